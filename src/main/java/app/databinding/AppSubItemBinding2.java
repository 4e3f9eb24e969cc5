/*
 * Gives typed access to the single ImageView of the item_app_sub_5 layout, plus static factories
 * that create or attach a binding for it. The overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that call ViewDataBinding with the layout
 * id. bind wraps an existing view rather than inflating one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public abstract class AppSubItemBinding2 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView icon;

  /**
   * Stores the icon view handed in by the concrete subclass. The base constructor runs first, so
   * the root view and local field count are set before the field.
   */
  public AppSubItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  @androidx.annotation.NonNull
  public static AppSubItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static AppSubItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_app_sub_5, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static AppSubItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static AppSubItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_app_sub_5, null, false, component);
  }

  public static AppSubItemBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppSubItemBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The layout id is passed so the runtime can pick the concrete binding for this view before
    // the result is cast to this type.
    return (AppSubItemBinding2)ViewDataBinding.bind(component, view, R.layout.item_app_sub_5);
  }
}
