/*
 * Captures the row's LinearLayout root and three children once at construction and hands them to
 * the ItemAppSub1Binding constructor; after that the flag word only moves between the -1 start
 * value, 0x1 from invalidateAll() and 0 after executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

import com.sw.ugames.ui.view.download.DownloadRectangleButton;

/**
 * Static row binding: icon, name and button are captured but no variables are bound, so executeBindings() only
 * clears flags.
 */
public class DownloadItemBinding2 extends ItemAppSub1Binding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    @androidx.annotation.NonNull
    private final LinearLayout root;
    private long dirtyFlags = -1;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot numbers must stay below the 4 passed to mapBindings(); slot 0 is the root.
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(com.sw.ugames.R.id.name, 2);
        viewsWithIds.put(com.sw.ugames.R.id.button, 3);
    }
    public DownloadItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: 0 for the root and 1 to 3 for the id-mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private DownloadItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Children go to the parent in the order button (slot 3), icon (slot 1), name (slot 2).
        super(bindingComponent, root, 0
            , (DownloadRectangleButton) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.root = (LinearLayout) bindings[0];
        // Only the root tag is cleared; the children were located by id.
        this.root.setTag(null);
        setRootTag(root);
        // The pass this schedules just zeroes the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because no variable has its own bit.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // After this, hasPendingBindings() reports false until invalidateAll() runs again.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
