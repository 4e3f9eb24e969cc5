/*
 * Abstract binding for the item_welfare_discount_smaller layout. It exposes only three views, an
 * icon and two text views for title and price, and has no bindable variables. Each static bind and
 * inflate overload ends in ViewDataBinding with this layout's id, using
 * DataBindingUtil.getDefaultComponent() when none is passed.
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

public abstract class ItemWelfareDiscountSmallerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView price;

  /**
   * Stores the views a subclass pulls from the inflated tree; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ItemWelfareDiscountSmallerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView title, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.price = price;
  }

  public static ItemWelfareDiscountSmallerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelfareDiscountSmallerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited ViewDataBinding.bind(Object, View, int), because this class's own
    // bind overloads take no layout id.
    return (ItemWelfareDiscountSmallerBinding)bind(component, view, R.layout.item_welfare_discount_smaller);
  }

  @NonNull
  public static ItemWelfareDiscountSmallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWelfareDiscountSmallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Convenience overload that forwards with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWelfareDiscountSmallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Parent and attachToParent follow LayoutInflater rules; the cast assumes the binding created
    // for this layout is of this type.
    return (ItemWelfareDiscountSmallerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_welfare_discount_smaller, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemWelfareDiscountSmallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemWelfareDiscountSmallerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_welfare_discount_smaller, null, false, component);
  }
}
