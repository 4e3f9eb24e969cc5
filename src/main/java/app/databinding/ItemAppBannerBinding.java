/*
 * Holds the BannerView of the item_app_banner layout and has no bindable variables. The static
 * factories inflate R.layout.item_app_banner, with or without a parent, or bind an already
 * inflated view. Each goes through ViewDataBinding and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.ui.view.BannerView;

public abstract class ItemAppBannerBinding extends ViewDataBinding {

  /**
   * The layout's BannerView, stored as passed to the constructor.
   */
  @androidx.annotation.NonNull
  public final BannerView banner;

  /**
   * Only stores the banner; with no variables there is nothing else to set up.
   */
  public ItemAppBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @androidx.annotation.NonNull
  public static ItemAppBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The short overloads hand off to the component variants with the default component from
    // androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, it supplies the inflated view's layout parameters, and attachToRoot
   * decides whether the view is added to it.
   */
  @androidx.annotation.NonNull
  public static ItemAppBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemAppBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast holds only if item_app_banner yields a binding of this type; any other type throws
    // ClassCastException.
    return ((ItemAppBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_app_banner, root, attachToRoot, component));
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemAppBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Fixes a null parent and false attachToRoot, so the returned root view has no parent.
    return ((ItemAppBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_app_banner, null, false, component));
  }

  /**
   * Wraps a view already inflated from item_app_banner rather than inflating a new one.
   */
  public static ItemAppBannerBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppBannerBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return ((ItemAppBannerBinding)ViewDataBinding.bind(component, view, R.layout.item_app_banner));
  }
}
