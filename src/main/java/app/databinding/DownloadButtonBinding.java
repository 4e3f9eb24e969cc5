/*
 * Binds a layout with a root LinearLayout, an icon, a name text and a download button to the
 * fields of ItemGameNewBinding, with no variables or expressions. Its dirty flag only records that
 * a first pass is pending, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public class DownloadButtonBinding extends ItemGameNewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
    // Slots 1 to 3 come from these ids; slot 0 is the root.
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(com.sw.ugames.R.id.name, 2);
    sViewsWithIds.put(com.sw.ugames.R.id.button, 3);
  }

  public DownloadButtonBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
    // Four slots, indices 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There is nothing to bind, so clearing the flag is the whole pass.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true from construction, where invalidateAll sets 0x1, until the first
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private DownloadButtonBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindingsLocal) {
    // Argument order follows the parent constructor: the button from slot 3, the icon from slot 1,
    // the name from slot 2.
    super(bindingComponent, root, 0, (com.sw.ugames.ui.view.download.DownloadRectangleButton) bindingsLocal[3],
        (android.widget.ImageView) bindingsLocal[1],
        (android.widget.TextView) bindingsLocal[2]);
    this.rootLayout = (LinearLayout) bindingsLocal[0];
    // The root needs its own field because the parent constructor receives only the three child
    // views.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

@Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
}
