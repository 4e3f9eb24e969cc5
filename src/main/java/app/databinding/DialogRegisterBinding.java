/*
 * Holds references to the thirteen views of the dialog_register layout: five text inputs, three
 * check boxes, three text views, an image and a frame container. It also holds two bindable
 * variables, the RegisterDialog itself and a FormViewModel handler. inflate builds the tree from
 * R.layout.dialog_register, and bind wraps an existing view from that layout. Both variables are
 * written through abstract setters that a concrete subclass implements. The getters read the
 * backing fields and return null until a value is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

import app.login.dialog.RegisterDialog;
import app.ui.viewmodel.FormViewModel;

public abstract class DialogRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText confirmInput;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final EditText inviteInput;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final TextView errorText;

  /**
   * The setter and getter for this field are named setDialogModel and getDialogModel, not after
   * the field.
   */
  @Bindable
  public RegisterDialog mDialog;

  @Bindable
  public FormViewModel mHandler;

  /**
   * Five EditText and three CheckBox parameters share types, so arguments passed in the wrong
   * order still compile and wire the wrong view to a field.
   */
  public DialogRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, FrameLayout container, TextView titleText, EditText accountInput,
      EditText passwordInput, EditText confirmInput, CheckBox agreeCheckBox, EditText codeInput,
      TextView submitText, CheckBox rememberCheckBox, EditText inviteInput, CheckBox termsCheckBox,
      TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.container = container;
    this.titleText = titleText;
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.agreeCheckBox = agreeCheckBox;
    this.codeInput = codeInput;
    this.submitText = submitText;
    this.rememberCheckBox = rememberCheckBox;
    this.inviteInput = inviteInput;
    this.termsCheckBox = termsCheckBox;
    this.errorText = errorText;
  }

  public abstract void setDialogModel(@Nullable RegisterDialog dialogModel);

  @Nullable
  public RegisterDialog getDialogModel() {
    return mDialog;
  }

  public abstract void setDialogHandler(@Nullable FormViewModel dialogHandler);

  @Nullable
  public FormViewModel getDialogHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's current default component, so the result matches calling the
    // deprecated overload with that value.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view comes back detached and must be attached by the
    // caller.
    return ViewDataBinding.<DialogRegisterBinding>inflateInternal(inflater, R.layout.dialog_register, null, false, component);
  }

  @NonNull
  public static DialogRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout, but root, when given, supplies layout params and, with attachToRoot
    // true, also receives the inflated views.
    return ViewDataBinding.<DialogRegisterBinding>inflateInternal(inflater, R.layout.dialog_register, root, attachToRoot, component);
  }

  public static DialogRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the base builds; the cast narrows the
    // ViewDataBinding it returns.
    return (DialogRegisterBinding)bind(component, view, R.layout.dialog_register);
  }
}
