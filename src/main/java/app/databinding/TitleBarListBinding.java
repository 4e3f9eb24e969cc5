/*
 * Implements FragmentMeBinding for a layout whose LinearLayout root holds a RecyclerView and an
 * included title_bar. Setters set dirty bits and request a rebind. executeBindings then reads the
 * view model's LiveData list and passes it, with the adapter, to RecyclerBindingAdapters, and
 * gives the presenter to the title bar as its title model. That LiveData is observed in local slot
 * 0, so each change it reports sets a dirty bit and triggers the recycler update again. The
 * included binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sw.ugames.R;

import app.ui.binding.RecyclerBindingAdapters;

public class TitleBarListBinding extends FragmentMeBinding {
  @Nullable
  private static final IncludedLayouts INCLUDES;
  static {
    // There are three binding slots. The include sits under slot 0, the root container; it uses
    // tag title_bar and fills slot 2 with a binding for layout title_bar.
    INCLUDES = new IncludedLayouts(3);
    INCLUDES.setIncludes(0, 
      new String[] {"title_bar"},
      new int[] {2},
      new int[] {R.layout.title_bar});
  }
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout container;

  public TitleBarListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
  }
  private TitleBarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the local field count: slot 0 holds the list LiveData and slot 1 the title bar.
    super(bindingComponent, root, 2
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (app.databinding.TitleBarBinding) bindings[2]
      );
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.recyclerView.setTag(null);
    // Makes the included title bar a child binding of this one.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    // The child is invalidated too, so a full refresh also rebinds the title bar.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending bindings in the child count as pending here, because executeBindings runs them.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // A known id given a value of the wrong type throws ClassCastException at the cast.
    if (24 == variableId) {
      setPresenter((app.ui.viewmodel.MenuViewModel) variable);
    }
    else if (26 == variableId) {
      setViewModel((app.ui.viewmodel.account.SparseViewModel) variable);
    }
    else if (3 == variableId) {
      setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
    }
    else if (22 == variableId) {
      setListener((app.main.core.viewmodel.global.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so that LiveData bound inside the title bar follows the same lifecycle.
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable app.main.core.viewmodel.global.MainViewModel Listener) {
    this.mListener = Listener;
  }
  @Override
  public void setPresenter(@Nullable app.ui.viewmodel.MenuViewModel Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable app.ui.viewmodel.account.SparseViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the LiveData registered in executeBindings. Returning true makes the
        // library schedule a rebind.
        return onChangeListList((androidx.lifecycle.LiveData<android.util.SparseArray>) object, fieldId);
      case 1 :
        return onChangeTitleBar((app.databinding.TitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeListList(androidx.lifecycle.LiveData<android.util.SparseArray> ListList, int fieldId) {
    // Field id 0 reports a change of the whole value. It sets bit 0x1, which lies inside the
    // recycler block's mask 0x59.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleBar(app.databinding.TitleBarBinding TitleBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.ui.viewmodel.MenuViewModel presenter = this.mPresenter;
    app.ui.viewmodel.account.SparseViewModel viewModel = this.mViewModel;
    androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.mAdapter;
    androidx.lifecycle.LiveData<android.util.SparseArray> listList = null;
    android.util.SparseArray viewModelListListValue = null;

    // Mask 0x59 is listList 0x1 + viewModel 0x8 + adapter 0x10 + invalidateAll 0x40, so a new
    // adapter on its own still re-reads the list. For example, setPresenter sets 0x4, and 0x4 &
    // 0x59 is 0, so the list is left alone.
    if ((dirtyFlags & 0x59L) != 0) {



        if (viewModel != null) {
          // read view model.listList
          listList = viewModel.sparseArray;
        }
        // Runs even when listList is null, either switching slot 0 to the new LiveData or dropping
        // the old one. A replaced view model's list therefore stops triggering rebinds.
        updateLiveDataRegistration(0, listList);


        if (listList != null) {
          // read view model.listList.getValue()
          viewModelListListValue = listList.getValue();
        }
    }
    if ((dirtyFlags & 0x59L) != 0) {

      RecyclerBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter, null, viewModelListListValue, false, false);
    }
    // Mask 0x44 is presenter 0x4 + invalidateAll 0x40. A list change (0x1) leaves the title alone.
    if ((dirtyFlags & 0x44L) != 0) {

      this.titleBar.setTitleModel(presenter);
    }
    // Runs after the title model is set above, so the child binds the new presenter in this same
    // pass.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.listList
      flag 1 (0x2L): titleBar
      flag 2 (0x4L): presenter
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): adapter
      flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
