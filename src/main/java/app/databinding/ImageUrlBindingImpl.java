package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindingAdapters;

public class ImageUrlBindingImpl extends MainSubGatherIconBinding {

    @f.b.i0
    private static final ViewDataBinding.j_2 sIncludes;
    @f.b.i0
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The root ImageView is the only view, so the array has one slot and no id lookup is
        // needed.
        sViewsWithIds = null;
    }

    @f.b.h0
    private final ImageView mImageView;

    public ImageUrlBindingImpl(@f.b.i0 f.n.k_2 bindingComponent, @f.b.h0 View root) {
        this(bindingComponent, root, ViewDataBinding.s0(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void setIconText(@f.b.i0 String iconText) {
        this.iconText = iconText;
        synchronized (this) {
            // Bit 0x1 marks iconText as changed; ORing keeps a pending 0x2 from p0().
            mDirtyFlags |= 0x1L;
        }
        // Variable id 25 is the same id m1 matches for iconText.
        r(25);
        super.H0();
    }

    @Override
    public void G() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String iconText = this.iconText;

        // Either bit reloads the image, so a null iconText is passed to loadGameImage as it
        // stands.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.loadGameImage(this.mImageView, iconText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public boolean n0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m1(int variableId, @f.b.i0 Object variable)  {
        boolean variableSet = true;
        // Only id 25 is accepted; anything else returns false.
        if (25 == variableId) {
            setIconText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void p0() {
        synchronized(this) {
                // Full-refresh bit; it makes the first pass load the image even before iconText is
                // set.
                mDirtyFlags = 0x2L;
        }
        H0();
    }

    @Override
    public boolean u0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ImageUrlBindingImpl(f.n.k_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mImageView = (android.widget.ImageView) bindings[0];
        this.mImageView.setTag(null);
        T0(root);
        p0();
    }

}
