/*
 * Binds a layout that holds one banner view inside a constraint layout, with no variables and no
 * expressions to evaluate. The public constructor locates the views and the private one hands them
 * to the base class. invalidateAll then sets the single dirty bit so a rebind is scheduled, and
 * executeBindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.ui.view.BannerView;

public class BannerBinding2 extends ItemAppBannerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ITEMS;
    static {
        VIEW_ITEMS = new SparseIntArray();
        // The banner view goes to index 1 of the bindings array, and index 0 is the root, so the
        // array needs two slots.
        VIEW_ITEMS.put(R.id.bannerView, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout bannerLayout;

    public BannerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_ITEMS));
    }
    private BannerBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (BannerView) bindings[1]
            );
        this.bannerLayout = (ConstraintLayout) bindings[0];
        this.bannerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines, so hasPendingBindings reports true
                // from here until executeBindings runs.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, so callers see any variable as accepted.
        return true;
    }

    /* flag mapping
    flag 0 (0x1L): null
    flag mapping end*/
}
