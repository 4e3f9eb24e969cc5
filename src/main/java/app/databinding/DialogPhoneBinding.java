/*
 * Binds a dialog layout whose icon and title views forward clicks to a BaseDialogFragment view
 * model. Setting the view model or invalidating sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes those bits under the object lock and installs one shared
 * ClickListener on both views. Variable id 5 is the only one this binding accepts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogPhoneBinding extends GameSubscribeDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(com.sw.ugames.R.id.dialog_layout, 3);
    sViewsWithIds.put(com.sw.ugames.R.id.dialog_content, 4);
    sViewsWithIds.put(com.sw.ugames.R.id.phone, 5);
    sViewsWithIds.put(com.sw.ugames.R.id.dialog_title, 6);
  }
  private DialogPhoneBinding.ClickListener clickListener;

  public DialogPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
  }
  private DialogPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the superclass's parameter order, not in slot order. For example,
    // slot 2 (an ImageView) comes before slot 1.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.FrameLayout) bindings[3]
      , (android.widget.TextView) bindings[6]
      , (android.widget.EditText) bindings[5]
      );
    // Clears the tags that mapBindings used to locate these three views.
    this.rootLayout.setTag(null);
    this.iconView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed, replacing the all-ones start value. Bit 0x2 on its own is
        // enough because both binding blocks test mask 0x3.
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
    // Any other id returns false, telling the caller this layout has no such variable.
    if (5 == variableId) {
      setViewModel((app.base.BaseDialogFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable app.base.BaseDialogFragment ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property 5 is notified now, but the click listener is only rebuilt when executeBindings
    // runs.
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
      // Reads and clears the flags in one locked step. Bits that a setter sets during execution
      // therefore survive for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.base.BaseDialogFragment viewModel = this.viewModel;
    DialogPhoneBinding.ClickListener viewModelOnClickAndroidxViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null view model the listener stays null, so both views get a null click listener
        // and any earlier one is removed.
        if (viewModel != null) {
          // read view model::onClick(android.view.View)
          viewModelOnClickAndroidxViewViewOnClickListener = (((clickListener == null) ? (clickListener = new DialogPhoneBinding.ClickListener()) : clickListener).setListener(viewModel));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.iconView.setOnClickListener(viewModelOnClickAndroidxViewViewOnClickListener);
      this.titleView.setOnClickListener(viewModelOnClickAndroidxViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class ClickListener implements android.view.View.OnClickListener{
    private app.base.BaseDialogFragment value;
    public ClickListener setListener(app.base.BaseDialogFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // value is non-null whenever this listener is installed, because setListener returns this
      // only for a non-null value.
      this.value.onClick(view); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
