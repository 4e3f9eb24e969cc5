/*
 * Binds one rebate row from item_welfare_rebate: an icon, a title, a subtitle and a reward text,
 * all held as final fields. The class declares no bindable variables, so whoever fills the row
 * writes to these views directly. Every inflate and bind factory passes
 * R.layout.item_welfare_rebate to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public abstract class ItemWelfareRebateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView reward;

  /**
   * Takes the four views already found in the row and stores them. The order matters: title,
   * subtitle and reward are all TextViews, so swapping arguments would still compile.
   */
  public ItemWelfareRebateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, TextView subtitle, TextView reward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.reward = reward;
  }

  @NonNull
  public static ItemWelfareRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Providing the parent with attachToRoot false yields correctly sized rows that are not yet
    // added.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_welfare_rebate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelfareRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved until it is
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_welfare_rebate, null, false, component);
  }

  public static ItemWelfareRebateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelfareRebateBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_welfare_rebate, because of the cast.
    return (ItemWelfareRebateBinding)bind(component, view, R.layout.item_welfare_rebate);
  }
}
