/*
 * Holds direct references to the views of the activity_auth_login layout, plus three bindable
 * variables that the layout's expressions can read: a listener, a MenuViewModel and an
 * AuthAccount. Callers get an instance from one of the static inflate or bind factories. Each
 * factory ends in ViewDataBinding with R.layout.activity_auth_login. The callers then supply the
 * variables through the abstract setters that a concrete subclass implements. Until a variable is
 * assigned, its getter returns the field's default of null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.viewmodel.AuthAccount;
import app.ui.viewmodel.MenuViewModel;

import com.sw.ugames.R;
import com.sw.ugames.ui.login.AuthLoginActivity;

public abstract class ActivityAuthLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView qqButton;

  @NonNull
  public final ImageView wechatButton;

  @NonNull
  public final ImageView weiboButton;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView agreementText;

  /**
   * Bindable variable for click handling, read by the layout's expressions; the getter returns it
   * as stored, so it may be null.
   */
  @Bindable
  public AuthLoginActivity.AuthLoginListener mListener;

  @Bindable
  public MenuViewModel mAuthProvider;

  @Bindable
  public AuthAccount mAuthAccount;

  /**
   * The views are found before this constructor runs and are passed in, so each final field is set
   * exactly once here. titleBar is typed as TitleBarBinding, so its views are reached through that
   * object rather than through fields of this class.
   */
  public ActivityAuthLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView qqButton, ImageView wechatButton, ImageView weiboButton,
      TitleBarBinding titleBar, TextView phoneLabel, TextView agreementText) {
    // _localFieldCount goes unchanged to ViewDataBinding, which uses it for its own tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.qqButton = qqButton;
    this.wechatButton = wechatButton;
    this.weiboButton = weiboButton;
    this.titleBar = titleBar;
    this.phoneLabel = phoneLabel;
    this.agreementText = agreementText;
  }

  @Nullable
  public AuthLoginActivity.AuthLoginListener getListener() {
    return mListener;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and which views refresh when
   * it changes.
   */
  public abstract void setListener(@Nullable AuthLoginActivity.AuthLoginListener listener);

  @Nullable
  public MenuViewModel getAuthProvider() {
    return mAuthProvider;
  }

  public abstract void setAuthProvider(@Nullable MenuViewModel authProvider);

  @Nullable
  public AuthAccount getAuthAccount() {
    return mAuthAccount;
  }

  public abstract void setAuthAccount(@Nullable AuthAccount authAccount);

  /**
   * With attachToRoot false and a non-null root, LayoutInflater still applies the parent's layout
   * params but does not add the view to the parent.
   */
  @NonNull
  public static ActivityAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths pass this layout id, so the inflated hierarchy matches this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_login, null, false, component);
  }

  public static ActivityAuthLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists; the cast holds only when the view was inflated from
    // activity_auth_login.
    return (ActivityAuthLoginBinding)bind(component, view, R.layout.activity_auth_login);
  }
}
