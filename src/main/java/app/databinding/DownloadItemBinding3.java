/*
 * Maps a ConstraintLayout row onto ItemAppSubBinding's fields: a download button, an icon, a name,
 * two label images, a description and a plain View. No variables or expressions are bound. The
 * dirty flag only tracks whether the first pass has run, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public class DownloadItemBinding3 extends ItemAppSubBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
    // Eight id-mapped views fill slots 1 to 8; the root takes slot 0.
    sViewsWithIds.put(R.id.button, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.ll, 3);
    sViewsWithIds.put(R.id.name, 4);
    sViewsWithIds.put(R.id.iv_label1, 5);
    sViewsWithIds.put(R.id.iv_label2, 6);
    sViewsWithIds.put(R.id.view, 7);
    sViewsWithIds.put(R.id.describe, 8);
  }

  public DownloadItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots in total.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No expressions exist, so no view is written here.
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
    boolean variableSet = true;
    // Any id is reported as set; no value is kept.
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private DownloadItemBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindingsLocal) {
    // Slot order differs from argument order: describe is slot 8 but the second argument, and the
    // LinearLayout is slot 3 but the sixth. Each cast must match the view type declared for that
    // id.
    super(bindingComponent, root, 0, (com.sw.ugames.ui.view.download.DownloadRectangleButton) bindingsLocal[1],
        (android.widget.TextView) bindingsLocal[8],
        (android.widget.ImageView) bindingsLocal[2],
        (android.widget.ImageView) bindingsLocal[5],
        (android.widget.ImageView) bindingsLocal[6],
        (android.widget.LinearLayout) bindingsLocal[3],
        (android.widget.TextView) bindingsLocal[4], (android.view.View) bindingsLocal[7]);
    this.rootLayout = (ConstraintLayout) bindingsLocal[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first pass.
    invalidateAll();
  }

@Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
}
