/*
 * Declares the data-binding class for the list_tips layout. The layout has a SmartRefreshLayout
 * around a RecyclerView, an empty-state TextView, an included ItemEmptyBinding and an included
 * TitleBarBinding header. It declares five @Bindable variables: a loading listener, the list
 * adapter, an EmptyStateViewModel, and the refresh and load-more callbacks. Getters return the
 * fields, and the abstract setters leave storage and rebinding to the subclass registered for
 * list_tips. The static factories inflate or bind through that layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sw.ugames.R;
import app.ui.viewmodel.MenuViewModel;
import app.ui.viewmodel.account.EmptyStateViewModel;

public abstract class ListTipsBinding extends ViewDataBinding {

  @NonNull
  public final TextView emptyText;

  /**
   * emptyView is an included layout's binding, separate from the plain emptyText view above.
   */
  @NonNull
  public final ItemEmptyBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The SmartRefreshLayout from the scwang library. Its pull-to-refresh and load-more gestures are
   * the ones that fire the two listener variables below.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarBinding includedTips;

  @Bindable
  public MenuViewModel loadingListener;

  @Bindable
  public RecyclerView.Adapter adapter;

  @Bindable
  public EmptyStateViewModel footerModel;

  /**
   * refreshHeader holds an OnRefreshListener and refreshFooter holds an OnLoadMoreListener. The
   * refresh callback fires on a pull-down refresh, and the load-more callback fires when more
   * items are requested at the bottom.
   */
  @Bindable
  public com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshHeader;

  @Bindable
  public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener refreshFooter;

  /**
   * A subclass supplies the views in this order. Each included layout arrives as its own binding
   * object.
   */
  public ListTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, ItemEmptyBinding emptyView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TitleBarBinding includedTips) {
      super(_bindingComponent, _root, _localFieldCount);
  this.emptyText = emptyText;
  this.emptyView = emptyView;
  this.recyclerView = recyclerView;
  this.refreshLayout = refreshLayout;
  this.includedTips = includedTips;
  }

  @NonNull
  public static ListTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast works only because the binding registered for list_tips extends this class.
    return (ListTipsBinding)inflateInternal(inflater, R.layout.list_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ListTipsBinding)inflateInternal(inflater, R.layout.list_tips, null, false, component);
  }

  public static ListTipsBinding bind(@NonNull View view) {
    // Wraps an existing list_tips root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind for the list_tips layout id.
    return (ListTipsBinding)bind(component, view, R.layout.list_tips);
  }

  /**
   * Returns whatever was last stored in the field, which is null until it is set.
   */
  @Nullable
  public EmptyStateViewModel getFooterModel() {
    return footerModel;
  }

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return adapter;
  }

  /**
   * Abstract. An implementation decides when the adapter reaches recyclerView.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getRefreshFooter() {
    return refreshFooter;
  }

  public abstract void setRefreshFooter(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener refreshFooter);

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshHeader() {
    return refreshHeader;
  }

  public abstract void setRefreshHeader(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshHeader);

  @Nullable
  public MenuViewModel getLoadingListener() {
    return loadingListener;
  }

  /**
   * Takes a MenuViewModel under the name loadingListener, matching the variable of the same name
   * in ActivityDetailAppBinding.
   */
  public abstract void setLoadingListener(@Nullable MenuViewModel loadingListener);

  /**
   * This is the one setter declared after the others. Its getter, getFooterModel, appears first
   * among the accessors.
   */
  public abstract void setFooterModel(@Nullable EmptyStateViewModel footerModel);
}
