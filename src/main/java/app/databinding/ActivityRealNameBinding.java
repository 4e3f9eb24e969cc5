package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.ui.viewmodel.MenuViewModel;
import app.ui.viewmodel.account.TextPairViewModel;
import com.sw.ugames.R;
import com.sw.ugames.ui.personal.RealNameAuthActivity;

/**
 * Base class for the activity_real_name layout; subclasses supply the setters for the three bound
 * variables.
 */
public abstract class ActivityRealNameBinding extends ViewDataBinding {

  @f.b.h0
  public final Button btnSubmit;

  @f.b.h0
  public final EditText etName;

  @f.b.h0
  public final EditText etIdNumber;

  /**
   * The included title bar carries its own binding.
   */
  @f.b.h0
  public final TitleBarBinding2 includedTitle;

  /**
   * The variable fields are written by the setters; the getters only read them back.
   */
  @f.n.c_2
  public RealNameAuthActivity.ActionHandler clickHandler;

  @f.n.c_2
  public MenuViewModel viewModel;

  @f.n.c_2
  public TextPairViewModel presenter;

  public ActivityRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etName, EditText etIdNumber, TitleBarBinding2 includedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.etIdNumber = etIdNumber;
    this.includedTitle = includedTitle;
  }

  public abstract void setClickHandler(@f.b.i0 RealNameAuthActivity.ActionHandler clickHandler);

  @f.b.i0
  public RealNameAuthActivity.ActionHandler getClickHandler() {
    return clickHandler;
  }

  public abstract void setViewModel(@f.b.i0 MenuViewModel viewModel);

  @f.b.i0
  public MenuViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setPresenter(@f.b.i0 TextPairViewModel presenter);

  @f.b.i0
  public TextPairViewModel getPresenter() {
    return presenter;
  }

  @f.b.h0
  public static ActivityRealNameBinding inflate(@f.b.h0 LayoutInflater inflater,
      @f.b.i0 ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from f.n.l_2.i().
    return inflate(inflater, root, attachToRoot, f.n.l_2.i());
  }

  @Deprecated
  @f.b.h0
  public static ActivityRealNameBinding inflate(@f.b.h0 LayoutInflater inflater,
      @f.b.i0 ViewGroup root, boolean attachToRoot, @f.b.i0 Object component) {
    // The cast holds only while activity_real_name is inflated into this binding type.
    return ((ActivityRealNameBinding)ViewDataBinding.o0(inflater, R.layout.activity_real_name, root, attachToRoot, component));
  }

  @f.b.h0
  public static ActivityRealNameBinding inflate(@f.b.h0 LayoutInflater inflater) {
    return inflate(inflater, f.n.l_2.i());
  }

  @Deprecated
  @f.b.h0
  public static ActivityRealNameBinding inflate(@f.b.h0 LayoutInflater inflater,
      @f.b.i0 Object component) {
    // Passes no parent and no attach, so the caller must add the root view itself.
    return ((ActivityRealNameBinding)ViewDataBinding.o0(inflater, R.layout.activity_real_name, null, false, component));
  }

  public static ActivityRealNameBinding bind(@f.b.h0 View view) {
    return bind(view, f.n.l_2.i());
  }

  @Deprecated
  public static ActivityRealNameBinding bind(@f.b.h0 View view, @f.b.i0 Object component) {
    // Binds a view already inflated from activity_real_name rather than inflating a new one.
    return ((ActivityRealNameBinding)ViewDataBinding.D(component, view, R.layout.activity_real_name));
  }
}
