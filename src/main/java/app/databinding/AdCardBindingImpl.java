/*
 * Implements AppSubItemBinding for an ad card layout that has no binding expressions. mapBindings
 * fills a six-slot array: the root RelativeLayout at index 0, plus five id-mapped views that go to
 * the superclass constructor. The ad variable (id 4 in setVariable) is stored in mAd by setAd, but
 * executeBindings never reads it. A rebind therefore only clears the dirty flags and never touches
 * the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.bean.AdBean;

public class AdCardBindingImpl extends AppSubItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindingViews array. For example, R.id.btn goes to slot
     * 5, which the constructor casts to DownloadRectangleButton.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.ll_right_container, 2);
        sViewsWithIds.put(R.id.img_head, 3);
        sViewsWithIds.put(R.id.tv_game_name, 4);
        sViewsWithIds.put(R.id.btn, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts at -1L with every bit set, then the constructor's invalidateAll immediately replaces
     * it with 0x2.
     */
    private long dirtyFlags = -1L;

    public AdCardBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, sIncludes, sViewsWithIds));
    }
    private AdCardBindingImpl(DataBindingComponent bindings, View root, Object[] bindingViews) {
        // Passes 0 observable local fields, then the views cast by slot: 5 button, 1 image, 3 head
        // image, 2 right container, 4 name text.
        super(bindings, root, 0
            , (com.sw.ugames.ui.view.download.DownloadRectangleButton) bindingViews[5]
            , (android.widget.ImageView) bindingViews[1]
            , (android.widget.ImageView) bindingViews[3]
            , (android.widget.LinearLayout) bindingViews[2]
            , (android.widget.TextView) bindingViews[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindingViews[0];
        // Clears the tag left on the root layout by inflation. setRootTag then records this
        // binding on root, so the view can later be mapped back to it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void setAd(@Nullable AdBean ad) {
        // Only stores the value. It neither sets a dirty bit nor calls requestRebind.
        this.mAd = ad;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, this only resets the flags so that hasPendingBindings reports
            // false afterwards.
            this.dirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the only variable id this layout accepts. Any other id returns false, so a caller
        // can tell that the variable is not part of this layout.
        if (4 == variableId) {
            setAd((com.sw.ugames.bean.AdBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single bit this class uses for a full refresh. requestRebind then schedules
            // executeBindings instead of running it inline.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
