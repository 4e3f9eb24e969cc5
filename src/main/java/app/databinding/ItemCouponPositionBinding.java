/*
 * Base binding for the coupon-position list item. It exposes the layout's RecyclerView and two
 * bindable variables, an adapter and a SparseViewModel presenter. Their setters are left to a
 * subclass, while the getters read the fields those setters fill. Each inflate or bind overload
 * that takes no component adds DataBindingUtil's default and passes it on to the overload that
 * calls ViewDataBinding with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;

import app.ui.viewmodel.account.SparseViewModel;

public abstract class ItemCouponPositionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until a subclass's setAdapter stores one; getAdapter returns this field as it is.
   */
  @Bindable
  public RecyclerView.Adapter mAdapter;

  /**
   * Null until setPresenter stores one; getPresenter reads it back.
   */
  @Bindable
  public SparseViewModel mPresenter;

  /**
   * The RecyclerView is found in the layout and passed in by the subclass; it is stored unchanged.
   */
  public ItemCouponPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPresenter(@Nullable SparseViewModel presenter);

  @Nullable
  public SparseViewModel getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemCouponPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the deprecated two-argument overload below, so the view is inflated without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated view; with attachToRoot true the
    // view is also added to root.
    return ViewDataBinding.<ItemCouponPositionBinding>inflateInternal(inflater, R.layout.item_recycler_view_persional_coupon_position, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCouponPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: no parent layout params are applied, and the caller adds
    // the returned root itself.
    return ViewDataBinding.<ItemCouponPositionBinding>inflateInternal(inflater, R.layout.item_recycler_view_persional_coupon_position, null, false, component);
  }

  /**
   * The view must be the root of the coupon-position layout, because binding is resolved against
   * that layout id.
   */
  public static ItemCouponPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponPositionBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.item_recycler_view_persional_coupon_position);
  }
}
