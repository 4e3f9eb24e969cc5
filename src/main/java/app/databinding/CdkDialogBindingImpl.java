/*
 * Binds the CDK dialog layout, which has a root plus seven views with ids, and has no variables or
 * expressions. The public constructor runs mapBindings over eight slots using the id table, then
 * passes the found views to the superclass in the order it expects. Because nothing is bound, the
 * dirty flags only record whether a pass is pending, and executeBindings just clears them under
 * the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public class CdkDialogBindingImpl extends CdkDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.dialog_layout, 1);
    sViewsWithIds.put(R.id.cdk_front, 2);
    sViewsWithIds.put(R.id.cdk_content, 3);
    sViewsWithIds.put(R.id.cdk_back, 4);
    sViewsWithIds.put(R.id.dialog_confirm, 5);
    sViewsWithIds.put(R.id.dialog_title, 6);
    sViewsWithIds.put(R.id.dialog_cancel, 7);
  }

  public CdkDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: slot 0 is the root and slots 1 to 7 are the ids in the table above, so adding a
    // view with an id means raising this count as well.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CdkDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order, so bindings[4]
    // (cdk_back) comes first and bindings[0] (the root) is fourth.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[7]
        , (TextView) bindings[5]
        , (FrameLayout) bindings[1]
        , (TextView) bindings[6]
        );
    // The root is found through its binding tag and not through the id table, so its tag is
    // cleared once it has been located.
    this.dialogLayout2.setTag(null);
    setRootTag(root);
    // Sets the single 0x1 bit and schedules a pass, so hasPendingBindings reports true until
    // executeBindings has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed (the count passed up is 0), so no change can dirty this
    // binding.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // All bits set until the first binding pass
  private long mDirtyFlags = 0xffffffffffffffffL;
}
