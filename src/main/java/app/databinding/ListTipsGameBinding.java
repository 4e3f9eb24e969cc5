/*
 * Declares the typed handle for list_tips_game. The layout holds a SmartRefreshLayout, a
 * RecyclerView, three images and two included bindings. It also declares five bindable variables:
 * an empty-state model, an adapter, load-more and refresh listeners, and a MenuViewModel. The
 * constructor only stores the references; the abstract setters leave it to a concrete subclass how
 * values reach the views, and the getters return the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sw.ugames.R;
import app.ui.viewmodel.MenuViewModel;
import app.ui.viewmodel.account.EmptyStateViewModel;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Binding for R.layout.list_tips_game. The field includeToolbar is typed ItemEmptyBinding and
 * includeEmpty is typed TitleBarBinding, so callers should go by the type and not by the name.
 */
public abstract class ListTipsGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  /**
   * A nested binding of an included layout, whose own views are reached through it.
   */
  @NonNull
  public final ItemEmptyBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarBinding includeEmpty;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @Bindable
  public EmptyStateViewModel tipsInfo;

  @Bindable
  public RecyclerView.Adapter adapter;

  /**
   * Load-more listener; its accessors are named setFooter and getFooter rather than after this
   * field.
   */
  @Bindable
  public OnLoadMoreListener refreshFooter;

  /**
   * Refresh listener, matched by setRefreshHeader and getRefreshHeader.
   */
  @Bindable
  public OnRefreshListener refreshHeader;

  @Bindable
  public MenuViewModel tipsBean;

  /**
   * Stores each reference as given; the first three arguments pass to ViewDataBinding unchanged.
   */
  public ListTipsGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ItemEmptyBinding includeToolbar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TitleBarBinding includeEmpty, ImageView imageSecond,
      ImageView imageThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.includeToolbar = includeToolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.includeEmpty = includeEmpty;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
  }

  public abstract void setTipsInfo(@Nullable EmptyStateViewModel tipsInfo);

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  /**
   * Abstract; the value that getFooter returns is the refreshFooter field.
   */
  public abstract void setFooter(@Nullable OnLoadMoreListener refreshFooter);

  public abstract void setRefreshHeader(@Nullable OnRefreshListener refreshHeader);

  public abstract void setTipsBean(@Nullable MenuViewModel tipsBean);

  @Nullable
  public EmptyStateViewModel getTipsInfo() {
    return tipsInfo;
  }

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return adapter;
  }

  @Nullable
  public OnLoadMoreListener getFooter() {
    return refreshFooter;
  }

  @Nullable
  public OnRefreshListener getRefreshHeader() {
    return refreshHeader;
  }

  @Nullable
  public MenuViewModel getTipsBean() {
    return tipsBean;
  }

  @NonNull
  public static ListTipsGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListTipsGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTipsGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends in inflateInternal with list_tips_game, so ViewDataBinding builds the
    // matching binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_tips_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListTipsGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_tips_game, null, false, component);
  }

  /**
   * For a view already inflated from list_tips_game; fills in the default component before
   * delegating.
   */
  public static ListTipsGameBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTipsGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListTipsGameBinding)ViewDataBinding.bind(component, view, R.layout.list_tips_game);
  }
}
