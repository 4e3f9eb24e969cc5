/*
 * Binds an AdBean to an ad item layout made of a ConstraintLayout root, an image and a title
 * TextView. All three are found at fixed slots with no id map. setAd stores the bean, sets bit
 * 0x1, notifies property id 4 and requests a rebind. executeBindings then reads picUrl and title
 * and hands them to ViewBindingAdapters.loadAdvertImage and TextViewBindingAdapter.setText.
 * invalidateAll sets bit 0x2, and both bits pass the 0x3 mask.
 */
package app.databinding;

import android.view.View;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sw.ugames.bean.AdBean;
import app.ui.binding.ViewBindingAdapters;

public class AdItemBindingImpl extends AdGridItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id, so all three slots come from the layout's binding tags. The
     * constructor clears each of those tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1L;

    public AdItemBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Three slots: 0 root layout, 1 image, 2 title text.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
    }
    private AdItemBindingImpl(DataBindingComponent bindings, View root, Object[] bindingViews) {
        super(bindings, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingViews[0]
            , (android.widget.ImageView) bindingViews[1]
            , (android.widget.TextView) bindingViews[2]
            );
        this.layoutAd.setTag(null);
        this.imageAd.setTag(null);
        this.textAdTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a full rebind even if the ad has not changed.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the ad variable's id. The same id is passed to notifyPropertyChanged in setAd.
        if (4 == variableId) {
            setAd((AdBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAd(@Nullable AdBean ad) {
        this.ad = ad;
        synchronized(this) {
            // Bit 0x1 marks the ad as changed. It is OR-ed in so that a pending 0x2 is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing under the lock means a setAd that arrives during binding
            // triggers another pass.
            this.dirtyFlags = 0;
        }
        com.sw.ugames.bean.AdBean ad = this.ad;
        // Both values default to null, so a null ad passes null to the image loader and to
        // setText.
        java.lang.String adPicUrl = null;
        java.lang.String adTitle = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the first
        // bind reads the ad even if setAd was never called.
        if ((dirtyFlags & 0x3L) != 0) {
                if (ad != null) {
                    // read ad.picUrl
                    adPicUrl = ad.getPicUrl();
                    // read ad.title
                    adTitle = ad.getTitle();
                }
        }
        // Applies the values whenever they were read, including nulls for a missing ad.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.loadAdvertImage(this.imageAd, adPicUrl);
            TextViewBindingAdapter.setText(this.textAdTitle, adTitle);
        }
    }
}
