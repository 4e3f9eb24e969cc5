/*
 * Abstract data-binding class for the activity_about layout. It holds final references to the
 * version texts, the four clickable rows and the included title bar, plus two bindable variables:
 * an ActionHandler and a MenuViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). ActivityAboutBindingImpl
 * implements the two setters and turns the variables into view updates.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.viewmodel.MenuViewModel;
import com.sw.ugames.R;
import com.sw.ugames.ui.personal.AboutUsActivity.ActionHandler;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView appCheckVersion;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final RelativeLayout checkUpdateRow;

  @NonNull
  public final RelativeLayout privacyRow;

  @NonNull
  public final RelativeLayout agreementRow;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView checkVersionTitle;

  @NonNull
  public final RelativeLayout aboutRow;

  /**
   * The subclass's setHandler writes this field and its executeBindings builds the four row click
   * listeners from it; getHandler returns it as is.
   */
  @Bindable
  public ActionHandler handler;

  /**
   * The subclass's setAbout writes this field and its executeBindings hands it to the included
   * title bar as its title model.
   */
  @Bindable
  public MenuViewModel about;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ActivityAboutBindingImpl passes 1, for the included title bar.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appCheckVersion, TextView versionText, RelativeLayout checkUpdateRow,
      RelativeLayout privacyRow, RelativeLayout agreementRow, TextView tipsText,
      TitleBarBinding titleBar, TextView checkVersionTitle, RelativeLayout aboutRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCheckVersion = appCheckVersion;
    this.versionText = versionText;
    this.checkUpdateRow = checkUpdateRow;
    this.privacyRow = privacyRow;
    this.agreementRow = agreementRow;
    this.tipsText = tipsText;
    this.titleBar = titleBar;
    this.checkVersionTitle = checkVersionTitle;
    this.aboutRow = aboutRow;
  }

  public abstract void setHandler(@Nullable ActionHandler handler);

  public abstract void setAbout(@Nullable MenuViewModel about);

  @Nullable
  public ActionHandler getHandler() {
    return this.handler;
  }

  @Nullable
  public MenuViewModel getAbout() {
    return this.about;
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params. The cast assumes the binding created for this layout is of this type.
    return (ActivityAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout params are not resolved against any container.
    return (ActivityAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    // Binds an already-inflated activity_about view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)ViewDataBinding.bind(component, view, R.layout.activity_about);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
