/*
 * Holds references to the views of the activity_bind_phone layout plus three bindable variables: a
 * handler and two states. Instances come from inflate, which builds the tree from
 * R.layout.activity_bind_phone, or from bind, which wraps a view already built from that layout.
 * Variables are written through abstract setters that a concrete subclass implements. The getters
 * only read the backing fields, so each returns null until its setter has run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.ui.personal.MobileBindActivity;

import app.ui.viewmodel.MenuViewModel;
import app.ui.viewmodel.account.CodeCountdownViewModel;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button sendCodeButton;

  @NonNull
  public final Button bindButton;

  @NonNull
  public final TextView tipText;

  /**
   * A nested binding rather than a View, so the title bar's own views are reached through its
   * fields.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  @Bindable
  public MobileBindActivity.ActionHandler mHandler;

  @Bindable
  public MenuViewModel mCodeState;

  @Bindable
  public CodeCountdownViewModel mPhoneState;

  public ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, Button sendCodeButton, Button bindButton, TextView tipText,
      TitleBarBinding titleBar, EditText phoneInput, EditText codeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.sendCodeButton = sendCodeButton;
    this.bindButton = bindButton;
    this.tipText = tipText;
    this.titleBar = titleBar;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
  }

  public abstract void setBindHandler(@Nullable MobileBindActivity.ActionHandler handler);

  @Nullable
  public MobileBindActivity.ActionHandler getBindHandler() {
    // Reads the public field directly, so a value assigned to mHandler without the setter is
    // returned too.
    return mHandler;
  }

  public abstract void setCodeState(@Nullable MenuViewModel state);

  @Nullable
  public MenuViewModel getCodeState() {
    return mCodeState;
  }

  public abstract void setPhoneState(@Nullable CodeCountdownViewModel state);

  @Nullable
  public CodeCountdownViewModel getPhoneState() {
    return mPhoneState;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree. No parent layout params are
    // applied, and the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; with a non-null root and false, root
    // only supplies layout params.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast; the layout id tells it which
    // binding to create for the view.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
