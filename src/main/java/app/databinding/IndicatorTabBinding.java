/*
 * Captures a tab header: a LinearLayout root holding a left FrameLayout, a MagicIndicator and a
 * search ImageView, all passed to the ItemNavigatorHomeBinding constructor. No variables are
 * bound, so invalidateAll() sets 0x1 and schedules a pass, executeBindings() only zeroes the
 * flags, and hasPendingBindings() then reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IndicatorTabBinding extends ItemNavigatorHomeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    @androidx.annotation.NonNull
    private final LinearLayout root;
    private long dirtyFlags = -1;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 3 must stay below the 4 slots passed to mapBindings().
        viewsWithIds.put(R.id.left, 1);
        viewsWithIds.put(R.id.indicator, 2);
        viewsWithIds.put(R.id.tab_search, 3);
    }
    public IndicatorTabBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root at 0 plus the three id-mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private IndicatorTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; children go in as indicator (slot 2), left
        // (slot 1), search (slot 3).
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[2]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[3]
        );
        this.root = (LinearLayout) bindings[0];
        // Only the root tag is cleared; the children were found by id.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
