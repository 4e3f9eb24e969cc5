/*
 * Concrete binding that connects the view model variable, typed BaseDialogFragment, to click
 * handling on leftImage. Setting the variable marks flag 0x1 and requests a rebind.
 * executeBindings later takes and clears the dirty flags under the lock, and if either known flag
 * is set, it attaches a reused ClickListener that forwards clicks to the fragment's onClick. When
 * the variable is null, it removes the listener instead.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import app.base.BaseDialogFragment;

/**
 * Binding implementation that wires one click listener on leftImage to the BaseDialogFragment
 * variable.
 */
public class AwardBragBinding extends DialogAwardNewbieBinding {
  @Nullable
  private static final  ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final  SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views with no binding expressions, found by id; they fill array slots 2 and 3, after
    // rootLayout at 0 and leftImage at 1.
    sViewsWithIds.put(R.id.rl_black_bg, 2);
    sViewsWithIds.put(R.id.iv_award_brag, 3);
  }

  private ClickListener mViewModelClickAndroidViewViewOnClickListener;

  public AwardBragBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots in all: 0 rootLayout, 1 leftImage, and 2 and 3 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AwardBragBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the ImageView at slot 3 before the RelativeLayout at slot 2, so the
    // argument order differs from the slot numbers.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        );
    this.rootLayout.setTag(null);
    this.leftImage.setTag(null);
    // Marking everything dirty makes the first executeBindings set leftImage's listener, which
    // stays null while no view model is set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind flag; the 0x3 mask in executeBindings covers it, so this alone
        // triggers the listener update.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 5 selects the view model; any other id returns false so the caller can tell the
      // variable was not accepted.
      if (5 == variableId) {
          setViewModel((BaseDialogFragment) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BaseDialogFragment ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Set under the same lock that executeBindings uses to take and reset the flags, so this
      // mark cannot be lost between the read and the reset there.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared together, so a variable set while binding runs leaves new
      // flags for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseDialogFragment viewModel = this.mViewModel;
    android.view.View.OnClickListener viewModelOnClickAndroidViewAndroidViewOnClickListener = null;
    // Example: after setViewModel on a fresh binding the flags are 0x2 | 0x1 = 0x3, the mask
    // matches, and the listener is refreshed.
    if ((dirtyFlags & 0x3L) != 0) {
      // read viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // read viewModel != null
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


            // read viewModel::onClick
            viewModelOnClickAndroidViewAndroidViewOnClickListener = (((mViewModelClickAndroidViewViewOnClickListener == null) ? (mViewModelClickAndroidViewViewOnClickListener = new ClickListener()) : mViewModelClickAndroidViewViewOnClickListener).withListener(viewModel));
      }
      this.leftImage.setOnClickListener(viewModelOnClickAndroidViewAndroidViewOnClickListener);
    }
  }
  /**
   * Holds the current fragment. onClick only runs through a listener that executeBindings
   * attached, and that happens only when withListener received a non-null fragment.
   */
  public static class ClickListener implements android.view.View.OnClickListener{
        private BaseDialogFragment value;
        public ClickListener withListener(BaseDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
