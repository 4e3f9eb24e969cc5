/*
 * Typed view handles for the view_welfare_title layout (a divider, a container and two text
 * views), plus one bindable TitleBean. The static inflate and bind overloads produce instances by
 * calling ViewDataBinding.inflateInternal or bind with R.layout.view_welfare_title. They use
 * DataBindingUtil.getDefaultComponent() when no component is given. The bean is read by
 * getTitleBean, while setTitleBean is abstract and implemented by a generated subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.ui.square.bean.TitleBean;

public abstract class ViewWelfareTitleBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView moreText;

  /**
   * Assigning this public field directly does not go through setTitleBean; call the setter so the
   * subclass's implementation runs.
   */
  @Bindable
  public TitleBean titleBean;

  public ViewWelfareTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout container, TextView titleText, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.container = container;
    this.titleText = titleText;
    this.moreText = moreText;
  }

  @Deprecated
  @NonNull
  public static ViewWelfareTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with a null root and attachToRoot false, except that the
    // component is passed explicitly.
    return (ViewWelfareTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_welfare_title, null, false, component);
  }

  public static ViewWelfareTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWelfareTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewWelfareTitleBinding)bind(component, view, R.layout.view_welfare_title);
  }

  @NonNull
  public static ViewWelfareTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWelfareTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWelfareTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewWelfareTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_welfare_title, root, attachToRoot, component);
  }

  @Nullable
  public TitleBean getTitleBean() {
    return titleBean;
  }

  public abstract void setTitleBean(@Nullable TitleBean titleBean);
}
