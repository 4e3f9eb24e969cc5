/*
 * Holds an item's views, found by id under a relative-layout root: a LinearLayout, an ImageView,
 * two TextViews and two more ImageViews. It binds no expressions: executeBindings only resets the
 * dirty bits, and onFieldChange always returns false because nothing is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public class TagItemBinding extends MainHotGameItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, is set to 0x1 by invalidateAll and is cleared by executeBindings, so pending
     * work exists only before the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // Per the casts below, slot 1 is a LinearLayout, slot 2 an ImageView, slots 3 and 4
        // TextViews, and slots 5 and 6 ImageViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.button, 4);
        sViewsWithIds.put(R.id.tag_1, 5);
        sViewsWithIds.put(R.id.tag_2, 6);
    }

    public TagItemBinding( @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root plus six id views, and no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TagItemBinding( DataBindingComponent bindingComponent
            , View root
            , Object[] bindings) {
        // The superclass takes the slots in the order 4, 2, 1, 3, 5, 6, not in slot order, so any
        // change to the layout must keep these casts aligned.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only resets the bits.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object value)  {
        // unhandled
        return true;
    }
}
