/*
 * Binds a banner layout whose RelativeLayout root holds a banner view and three tag text views.
 * mapBindings finds these views by id and places them in a five-slot array, which is handed to the
 * superclass constructor. The dirty flags start at -1, so a new binding counts as pending. The
 * constructor's invalidateAll sets flag 0x2 and asks for a rebind. executeBindings only clears the
 * flags, because no view here takes a value from an expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sw.ugames.ui.view.BannerView;

public class BannerBinding extends ItemBannerWheelBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;

        viewsWithIds = new SparseIntArray();
        // Each id maps a view to its slot in the bindings array. Slot 0 is the root, so the size
        // passed to mapBindings, 5, is one more than the highest slot, 4.
        viewsWithIds.put(com.sw.ugames.R.id.banner_view, 1);
        viewsWithIds.put(com.sw.ugames.R.id.tag_1, 2);
        viewsWithIds.put(com.sw.ugames.R.id.tag_3, 3);
        viewsWithIds.put(com.sw.ugames.R.id.tag_2, 4);
    }

    // views
    @androidx.annotation.NonNull
    private final RelativeLayout root;

    private long dirtyFlags = -1L;

    public BannerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private BannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order, so tag_2 at slot 4
        // comes before tag_3 at slot 3.
        super(bindingComponent, root, 0
        , (BannerView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]
            , (TextView) bindings[3]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // setRootTag runs after the root's own tag is cleared, so the root view now points back to
        // this binding.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for later instead of running it now.
        requestRebind();
    }



    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            if (12 == variableId) {
                setBannerBean((com.sw.ugames.bean.BannerBean) variable)
                        ;
                variableSet= true;
            }
            else {
                // Any other id returns false, so a caller can tell the variable does not belong to
                // this layout.
                variableSet= false;
            }

        return variableSet;
    }




    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBannerBean(@androidx.annotation.Nullable com.sw.ugames.bean.BannerBean BannerBean) {
        this.mBannerBean = BannerBean;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
