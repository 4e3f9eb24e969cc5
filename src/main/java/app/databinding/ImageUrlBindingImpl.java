/*
 * Loads an image into a layout made of a single ImageView, from the bindable iconText string.
 * setIconText() stores the string, sets bit 0x1 and requests a rebind, while invalidateAll() sets
 * 0x2. executeBindings() takes and clears the flags under the lock and, if either bit was set,
 * passes the view and the current text to ViewBindingAdapters.loadGameImage. Because the
 * constructor calls invalidateAll(), the first pass runs that load even if iconText was never set,
 * in which case null is passed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindingAdapters;

public class ImageUrlBindingImpl extends MainSubGatherIconBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; the one mapped slot is the root, which is the ImageView
        // itself.
        sViewsWithIds = null;
    }

    @androidx.annotation.NonNull
    private final ImageView mImageView;

    public ImageUrlBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 1 slot: index 0, the root ImageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void setIconText(@androidx.annotation.Nullable String iconText) {
        this.iconText = iconText;
        synchronized (this) {
            // Bit 0x1 marks iconText as changed; ORing keeps a pending 0x2 from invalidateAll().
            mDirtyFlags |= 0x1L;
        }
        // 25 is the id setVariable() routes to this setter; listeners hear of the change before
        // the rebind is scheduled.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setIconText() landing during the
        // pass sets a fresh bit and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String iconText = this.iconText;

        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass with a bit set, whether or not the text changed; with 0x2 alone,
            // the current iconText is loaded again.
            ViewBindingAdapters.loadGameImage(this.mImageView, iconText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is handled; a non-String value fails the cast with ClassCastException, and
        // any other id returns false.
        if (25 == variableId) {
            setIconText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ImageUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no child views to pass; the base gets only the component, the root and a local
        // field count of 0.
        super(bindingComponent, root, 0
            );
        this.mImageView = (android.widget.ImageView) bindings[0];
        this.mImageView.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass loads whatever iconText holds at that time.
        invalidateAll();
    }

}
