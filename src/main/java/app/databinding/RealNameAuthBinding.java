/*
 * Binds the real-name verification screen: two edit texts, a submit button and an included title
 * bar. Two-way binding links the text fields to a TextPairViewModel presenter. executeBindings
 * copies presenter.value into etName and presenter.title into etIdNumber, and the two inverse
 * listeners copy typed text back into those same fields. Setters and observable-field callbacks
 * only set bits in dirtyFlags and request a rebind. executeBindings then consumes the bits and
 * updates only the views whose masks match. A submit click goes through onItemClick to the current
 * click handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.listener.PositionClickListener;
import app.ui.viewmodel.MenuViewModel;
import app.ui.viewmodel.account.TextPairViewModel;
import com.sw.ugames.R;
import com.sw.ugames.ui.personal.RealNameAuthActivity;

/**
 * 身分識別user介面
 */
public class RealNameAuthBinding extends ActivityRealNameBinding implements PositionClickListener.PositionClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
  static {
    // The root at index 0 includes title_bar, and that binding lands at index 4 of the bindings
    // array.
    INCLUDES.setIncludes(0, new String[] {"title_bar"}, new int[] {4}, new int[] {R.layout.title_bar});
  }

  @Nullable
  private static final SparseIntArray VIEW_ITEMS = null;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Created once in the constructor and installed on the button on each full rebind.
   */
  @Nullable
  private final View.OnClickListener clickListener;

  // 0x1 presenter.title, 0x2 includedTitle, 0x4 presenter.value, 0x8 viewModel,
  // 0x10 presenter, 0x20 clickHandler, 0x40 full rebind
  private long dirtyFlags = -1L;

  public RealNameAuthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ITEMS));
  }

  private RealNameAuthBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local observable slots are tracked, matching the cases in onFieldChange: 0 for
    // presenter.title, 1 for the included title binding and 2 for presenter.value.
    super(bindingComponent, root, 3, (Button) bindings[3], (EditText) bindings[2], (EditText) bindings[1], (TitleBarBinding) bindings[4]);
    this.btnSubmit.setTag(null);
    this.etName.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.etIdNumber.setTag(null);
    // Registers the include as a child of this binding.
    setContainedBinding(includedTitle);
    setRootTag(root);
    // listeners
    this.clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 64 is 0x40, the full-rebind bit. Every mask in executeBindings contains it, so all views
      // are refreshed on the next pass.
      dirtyFlags = 64;
    }
    // The include keeps its own dirty flags, so it is invalidated separately. hasPendingBindings
    // likewise asks it.
    includedTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includedTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeName((ObservableField) object, fieldId);
      case 1 :
        return onChangeTitleModel((TitleBarBinding) object, fieldId);
      case 2 :
        return onChangePhone((ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeName(ObservableField<String> TextPairViewModelvalue, int fieldId) {
    // Field id 0 is the catch-all change id, so any change to presenter.title sets bit 0x1. Other
    // ids are ignored and return false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleModel(TitleBarBinding titleModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePhone(ObservableField<String> TextPairViewModelvalue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 4;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MenuViewModel viewModel = this.viewModel;
    String vmLoginName = null;
    TextPairViewModel presenter = this.presenter;
    ObservableField<String> presenterLoginName = null;
    String vmLoginPassword = null;
    ObservableField<String> presenterLoginPassword = null;

    // 0x55 is the union of 0x51 and 0x54, so the presenter fields are read only when one of those
    // masks can match. For example, a change to presenter.value sets 0x4. Since 0x4 & 0x51 is zero
    // and 0x4 & 0x54 is not, only the value field is read again and only etName is rewritten.
    if ((dirtyFlags & 0x55L) != 0) {
      if ((dirtyFlags & 0x51L) != 0) {
          if (presenter != null) {
              // read presenter.title
              presenterLoginName = presenter.title;
          }
          // Moves observation of slot 0 to the current presenter.title and drops any earlier
          // field. With a null presenter it only removes the old registration.
          updateRegistration(0, presenterLoginName);

          if (presenterLoginName != null) {
              // read presenter.title.get()
              vmLoginName = presenterLoginName.get();
          }
      }
      if ((dirtyFlags & 0x54L) != 0) {
          if (presenter != null) {
              // read presenter.value
              presenterLoginPassword = presenter.value;
          }
          updateRegistration(2, presenterLoginPassword);

          if (presenterLoginPassword != null) {
              // read presenter.value.get()
              vmLoginPassword = presenterLoginPassword.get();
          }
      }
    }
    // The text watchers and the click listener are set only on a full rebind, since these listener
    // objects never change.
    if ((dirtyFlags & 0x40L) != 0) {
        this.btnSubmit.setOnClickListener(clickListener);
        TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, nameListener);
        TextViewBindingAdapter.setTextWatcher(this.etIdNumber, null, null, null, phoneListener);
    }
    if ((dirtyFlags & 0x54L) != 0) {
        // TextViewBindingAdapter.setText skips the write when the text already matches, so a value
        // written back by nameListener does not loop through here.
        TextViewBindingAdapter.setText(this.etName, vmLoginPassword);
    }
    if ((dirtyFlags & 0x51L) != 0) {
        TextViewBindingAdapter.setText(this.etIdNumber, vmLoginName);
    }
    if ((dirtyFlags & 0x48L) != 0) {
        // The include receives the menu view model when the model bit or the full-rebind bit is
        // set (mask 0x48).
        this.includedTitle.setTitleModel(viewModel);
    }
    // Runs the include's own pending bindings after this binding's views are updated.
    executeBindingsOn(includedTitle);
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int id, View callbackArg_0) {
    // The handler is read at click time, so a handler set after the listener was installed is
    // still used. With no handler the click does nothing.
    RealNameAuthActivity.ActionHandler clickHandler = this.clickHandler;
    // handler != null
    boolean clickHandlerJavaLangObjectNull = false;



    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
    if (clickHandlerJavaLangObjectNull) {




        clickHandler.onSubmitClick(callbackArg_0);
    }
  }
  // writes etName back into presenter.value
  private InverseBindingListener nameListener = new InverseBindingListener(){

        @Override

        public void onChange() {
            // Reads the current text of etName. It reaches presenter.value only when both the
            // presenter and that field are non-null; otherwise the typed text stays only in the
            // view.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            app.ui.viewmodel.account.TextPairViewModel presenter = RealNameAuthBinding.this.presenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.value
            ObservableField<java.lang.String> presenterLoginName = null;
            // presenter.value != null
            boolean presenterLoginNameJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterLoginName = presenter.value;

                presenterLoginNameJavaLangObjectNull = (presenterLoginName) != (null);
                if (presenterLoginNameJavaLangObjectNull) {



                    presenterLoginName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  // writes etIdNumber back into presenter.title
  private InverseBindingListener phoneListener = new InverseBindingListener(){

        @Override

        public void onChange() {
            // Same path as nameListener, but from etIdNumber into presenter.title.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etIdNumber);
            app.ui.viewmodel.account.TextPairViewModel presenter = RealNameAuthBinding.this.presenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.title
            ObservableField<java.lang.String> presenterLoginPassword = null;
            // presenter.title != null
            boolean presenterLoginPasswordJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterLoginPassword = presenter.title;

                presenterLoginPasswordJavaLangObjectNull = (presenterLoginPassword) != (null);
                if (presenterLoginPasswordJavaLangObjectNull) {



                    presenterLoginPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Override
    public void setClickHandler(@Nullable RealNameAuthActivity.ActionHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        // Notifies observers under id 5, the id that setVariable maps to this setter.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 24, 26 and 5 route to the three setters. Any other id returns false.
        if (24 == variableId) {
            setViewModel((MenuViewModel) variable);
        }
        else if (26 == variableId) {
            setPresenter((TextPairViewModel) variable);
        }
        else if (5 == variableId) {
            setClickHandler((RealNameAuthActivity.ActionHandler) variable);
        }

        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(@Nullable MenuViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x48, so the next pass hands the new model to the title
            // bar.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable TextPairViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x10 falls inside both 0x51 and 0x54. A new presenter therefore re-reads both
            // fields, re-registers both observers and rewrites both edit texts.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
}
