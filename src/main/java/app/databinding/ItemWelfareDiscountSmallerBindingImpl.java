/*
 * Binds the smaller welfare discount item. The game image, game name and discount text are found
 * by id and passed to the base class, and the root RelativeLayout is kept here. With no
 * expressions, the dirty flag only tracks whether the first pass has run: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemWelfareDiscountSmallerBindingImpl extends ItemWelfareDiscountSmallerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Nonzero from the start, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1;

    static {
            // This layout has no included layouts and no binding expressions.
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.iv_game_image, 1);
            sViewsWithIds.put(R.id.tv_game_name, 2);
            sViewsWithIds.put(R.id.tv_discount, 3);
        }

    public ItemWelfareDiscountSmallerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // Four slots: the root at 0 and the three views at 1 to 3, as listed in sViewsWithIds.
            this(bindingComponent, root, ViewDataBinding.mapBindings(
                    bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
    private ItemWelfareDiscountSmallerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                    , (ImageView) bindings[1]
                    , (TextView) bindings[2]
                    , (TextView) bindings[3]
                );
            // The root is not in sViewsWithIds, so it is taken from slot 0 and its tag is cleared
            // once mapped.
            this.rootLayout = (RelativeLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            // Called last, after every final field is set, because it schedules a rebind.
            invalidateAll();
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to copy to views, so the pass ends once the flag is back to zero.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
