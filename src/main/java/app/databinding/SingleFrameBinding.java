/*
 * Binds a layout whose root is a single FrameLayout, passed to FragmentDiscoverBinding as its
 * container, with no variables or id-mapped views. The dirty flag only tracks the first pass,
 * which clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleFrameBinding extends FragmentDiscoverBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public SingleFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, the root; no includes or ids are needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No expressions exist, so the pass only clears the flag.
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
    // Every id is reported as set.
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private SingleFrameBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindingsLocal) {
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindingsLocal[0]);
    // The root is also the container, so this clears the root's mapping tag before setRootTag
    // records this binding on it.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

@Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
}
