/*
 * Base binding for the personal page header. It exposes name, level and id texts, an avatar image
 * and three constraint-layout sections. It carries two bindable variables, a set of personal
 * actions and a main view model. Each has an abstract setter left to subclasses and a getter that
 * returns the stored field. The static methods inflate or bind the item_user_header layout and
 * cast the result to this type.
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

import app.main.core.viewmodel.global.MainViewModel;
import com.sw.ugames.R;
import ui.personal.PersonalFragment;

public abstract class UserHeaderBinding extends ViewDataBinding {
  /**
   * Bindable field behind setUserInfo. getUserInfo returns it unchanged and is null until it is
   * assigned.
   */
  @Bindable
  public PersonalFragment.PersonalActions mUserInfo;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout statsLayout;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final TextView idText;

  /**
   * Second bindable field, read back by getUserStats. Like mUserInfo it is public and can be
   * assigned directly.
   */
  @Bindable
  public MainViewModel mUserStats;

  /**
   * Stores the seven views unchanged and hands the local field count to the base class.
   */
  public UserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView levelText, ImageView avatarImage, ConstraintLayout infoLayout,
      ConstraintLayout statsLayout, ConstraintLayout actionLayout, TextView idText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.levelText = levelText;
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.statsLayout = statsLayout;
    this.actionLayout = actionLayout;
    this.idText = idText;
  }

  public abstract void setUserInfo(@Nullable PersonalFragment.PersonalActions userInfo);

  @Nullable
  public PersonalFragment.PersonalActions getUserInfo() {
    return mUserInfo;
  }

  public abstract void setUserStats(@Nullable MainViewModel userStats);

  @Nullable
  public MainViewModel getUserStats() {
    return mUserStats;
  }

  @NonNull
  public static UserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new view to root at once. False only uses root for layout
    // parameters.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserHeaderBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (UserHeaderBinding)inflateInternal(inflater, R.layout.item_user_header, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static UserHeaderBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent, the header's XML layout parameters are not resolved until it is placed in a
    // container.
    return (UserHeaderBinding)inflateInternal(inflater, R.layout.item_user_header, null, false, _bindingComponent);
  }

  /**
   * For a view already inflated from item_user_header, such as one inside an adapter row.
   */
  public static UserHeaderBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserHeaderBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (UserHeaderBinding)bind(_bindingComponent, view, R.layout.item_user_header);
  }
}
