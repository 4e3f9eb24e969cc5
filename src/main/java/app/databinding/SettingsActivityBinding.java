/*
 * Holds the settings screen's views and three bindable variables: a MenuViewModel for the user, a
 * SettingsViewModel for settings data and a click handler declared in SettingActivity. The
 * included title bar is kept as its own TitleBarBinding. Each setter is abstract, each getter
 * returns the stored field, and inflate and bind tie everything to the activity_setting layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.ui.viewmodel.MenuViewModel;
import com.sw.ugames.R;
import com.sw.ugames.ui.personal.SettingActivity;
import ui.personal.SettingsViewModel;

/**
 * Binding for activity_setting.
 */
public abstract class SettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutAccount;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TextView logoffTitle;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final RelativeLayout layoutUpdate;

  /**
   * A nested binding rather than a view. The title bar's views and its setTitleModel are reached
   * through it.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView tvVersion;

  /**
   * The three variables are protected. Set them through their setters, so the subclass can
   * schedule the rebind.
   */
  @Bindable
  protected MenuViewModel userInfo;

  @Bindable
  protected SettingsViewModel settingsData;

  @Bindable
  protected SettingActivity.SettingClickHandler settingsHandler;

  protected SettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutAccount, ImageView imgBack, RelativeLayout layoutHeader, TextView logoffTitle, Button btnLogout, RelativeLayout layoutUpdate, TitleBarBinding includeTitleBar, TextView tvLogout, TextView userPhone, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAccount = layoutAccount;
    this.imgBack = imgBack;
    this.layoutHeader = layoutHeader;
    this.logoffTitle = logoffTitle;
    this.btnLogout = btnLogout;
    this.layoutUpdate = layoutUpdate;
    this.includeTitleBar = includeTitleBar;
    this.tvLogout = tvLogout;
    this.userPhone = userPhone;
    this.tvVersion = tvVersion;
  }

  /**
   * Null is accepted here; what the screen shows for null is decided by the subclass.
   */
  public abstract void setUserInfo(@Nullable MenuViewModel userInfo);

  @Nullable
  public MenuViewModel getUserInfo() {
    return userInfo;
  }

  public abstract void setSettingsData(@Nullable SettingsViewModel settingsData);

  @Nullable
  public SettingsViewModel getSettingsData() {
    return settingsData;
  }

  public abstract void setSettingsHandler(@Nullable SettingActivity.SettingClickHandler settingsHandler);

  @Nullable
  public SettingActivity.SettingClickHandler getSettingsHandler() {
    return settingsHandler;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the view gets the parent's layout params but is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static SettingsActivityBinding bind(@NonNull View view) {
    // Use this when an activity_setting view already exists, for example after setContentView.
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting);
  }
}
