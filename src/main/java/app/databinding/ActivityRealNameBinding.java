/*
 * Holds typed references to the views of the activity_real_name layout and three bindable
 * variables: a click handler and two view models. The views are a submit button, two text fields
 * and an included title bar binding. The static factories inflate or bind
 * R.layout.activity_real_name through ViewDataBinding and cast the result to this type. A caller
 * gets a binding from them and then sets the variables. Because the setters are abstract, a
 * subclass decides how those values reach the views.
 */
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

public abstract class ActivityRealNameBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final Button btnSubmit;

  @androidx.annotation.NonNull
  public final EditText etName;

  @androidx.annotation.NonNull
  public final EditText etIdNumber;

  /**
   * Binding of the included title bar layout, so the title bar's own views are reached through
   * this object rather than looked up by id.
   */
  @androidx.annotation.NonNull
  public final TitleBarBinding includedTitle;

  /**
   * The bindable fields start null and are returned as they stand by the getters below; assigning
   * them is left to the abstract setters.
   */
  @androidx.databinding.Bindable
  public RealNameAuthActivity.ActionHandler clickHandler;

  @androidx.databinding.Bindable
  public MenuViewModel viewModel;

  @androidx.databinding.Bindable
  public TextPairViewModel presenter;

  /**
   * Stores each view argument as passed, with no lookup or null check of its own; the base
   * constructor takes the component, the root view and the count of observed fields.
   */
  public ActivityRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etName, EditText etIdNumber, TitleBarBinding includedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.etIdNumber = etIdNumber;
    this.includedTitle = includedTitle;
  }

  public abstract void setClickHandler(@androidx.annotation.Nullable RealNameAuthActivity.ActionHandler clickHandler);

  @androidx.annotation.Nullable
  public RealNameAuthActivity.ActionHandler getClickHandler() {
    return clickHandler;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable MenuViewModel viewModel);

  @androidx.annotation.Nullable
  public MenuViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setPresenter(@androidx.annotation.Nullable TextPairViewModel presenter);

  @androidx.annotation.Nullable
  public TextPairViewModel getPresenter() {
    return presenter;
  }

  /**
   * When root is given, it supplies layout parameters for the inflated view, and attachToRoot
   * decides whether the view is also added to it.
   */
  @androidx.annotation.NonNull
  public static ActivityRealNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityRealNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast holds only if inflating activity_real_name yields a binding of this type; any other
    // type fails with ClassCastException.
    return ((ActivityRealNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_real_name, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view has no parent until
   * the caller adds it somewhere.
   */
  @androidx.annotation.NonNull
  public static ActivityRealNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityRealNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent and false attachToRoot are fixed here, so the component is the only choice
    // left to the caller.
    return ((ActivityRealNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_real_name, null, false, component));
  }

  /**
   * Wraps a view already inflated from activity_real_name instead of inflating a new one.
   */
  public static ActivityRealNameBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNameBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return ((ActivityRealNameBinding)ViewDataBinding.bind(component, view, R.layout.activity_real_name));
  }
}
