/*
 * Binds a layout whose only view is an ImageView, handed to ItemMainLikesGameBinding as likeImage,
 * with no variables or extra views. A dirty flag marks the pending first pass, and executeBindings
 * clears it without writing to the image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleImageBinding extends ItemMainLikesGameBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public SingleImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot holds the ImageView root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so the pass only clears the flag.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts any id without storing a value.
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private SingleImageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindingsLocal) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindingsLocal[0]);
    // The image is the root view, so its mapping tag is cleared before setRootTag records this
    // binding.
    this.likeImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

@Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
}
