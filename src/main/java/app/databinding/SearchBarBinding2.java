/*
 * Binds a home search bar layout: a RelativeLayout root holding left and search areas, a user head
 * image, a level image, a search icon, a search key text and two text actions. All eight views are
 * found by id, and none takes a bound value. invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class SearchBarBinding2 extends ItemSearchLayoutHomeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.sw.ugames.R.id.left, 1);
        viewsWithIds.put(com.sw.ugames.R.id.user_head, 2);
        viewsWithIds.put(com.sw.ugames.R.id.vip_level, 3);
        viewsWithIds.put(com.sw.ugames.R.id.search, 4);
        viewsWithIds.put(com.sw.ugames.R.id.search_icon, 5);
        viewsWithIds.put(com.sw.ugames.R.id.search_key, 6);
        viewsWithIds.put(com.sw.ugames.R.id.attention, 7);
        // The ids fill slots 1 to 8 behind the root at slot 0, which is why mapBindings is given a
        // size of 9.
        viewsWithIds.put(com.sw.ugames.R.id.share, 8);
    }

    // views
    @androidx.annotation.NonNull
    private final RelativeLayout root;

    private long dirtyFlags = -1L;

    public SearchBarBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private SearchBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so the slots appear out of sequence:
        // slot 7 (attention) comes first and slots 2 and 3 come last.
        super(bindingComponent, root, 0
        , (TextView) bindings[7], (RelativeLayout) bindings[1], (RelativeLayout) bindings[4]
            , (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[8]
            , (ImageView) bindings[2], (ImageView) bindings[3]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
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
            // Setting a single bit is enough, because executeBindings ignores which bits are set.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }



    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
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
}
