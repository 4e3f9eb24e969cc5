/*
 * Declares the typed view handles and five bindable variables for the activity_gift layout, plus
 * the static factories that produce an instance by inflating that layout or by binding a view
 * already inflated from it. Every factory overload ends in one of two ViewDataBinding entry
 * points, inflateInternal or bind, always with R.layout.activity_gift. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). Variables are read through
 * plain getters, while the setters are abstract and implemented by a generated subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sw.ugames.R;

import app.ui.viewmodel.MenuViewModel;
import app.ui.viewmodel.account.EmptyStateViewModel;

/**
 * Binding for activity_gift. The field names do not match their types: header is an
 * ItemEmptyBinding and loading is a TitleBarBinding, so go by the type when using them.
 */
public abstract class ActivityGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ItemEmptyBinding header;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarBinding loading;

  @NonNull
  public final TextView submitText;

  /**
   * Read back through getCallback(), not through a getter named after the field.
   */
  @Bindable
  public EmptyStateViewModel refreshCallback;

  @Bindable
  public RecyclerView.Adapter adapter;

  /**
   * Typed as the load-more listener, while loadMoreCallback below is typed as the refresh
   * listener, so pick the field by its type and not its name.
   */
  @Bindable
  public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener listener;

  @Bindable
  public com.scwang.smartrefresh.layout.listener.OnRefreshListener loadMoreCallback;

  @Bindable
  public MenuViewModel mainTitleBean;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The view arguments are handles already
   * resolved from the inflated layout by the subclass, and each is stored once in a final field.
   */
  public ActivityGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, ItemEmptyBinding header, LinearLayout toolbarLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleBarBinding loading,
      TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.header = header;
    this.toolbarLayout = toolbarLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.loading = loading;
    this.submitText = submitText;
  }

  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the
    // returned binding's root stays unattached, as with LayoutInflater.
    return (ActivityGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift, null, false, component);
  }

  public static ActivityGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated, with the activity_gift layout id selecting which
    // binding class is built.
    return (ActivityGiftBinding)bind(component, view, R.layout.activity_gift);
  }

  @Nullable
  public EmptyStateViewModel getCallback() {
    return refreshCallback;
  }

  /**
   * Implemented by the generated subclass; assigning the public field directly does not go through
   * this setter.
   */
  public abstract void setRefreshCallback(@Nullable EmptyStateViewModel refreshCallback);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return adapter;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getListener() {
    return listener;
  }

  public abstract void setListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener listener);

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnRefreshListener getLoadMoreCallback() {
    return loadMoreCallback;
  }

  public abstract void setLoadMoreCallback(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener loadMoreCallback);

  @Nullable
  public MenuViewModel getMainTitleBean() {
    return mainTitleBean;
  }

  public abstract void setMainTitleBean(@Nullable MenuViewModel mainTitleBean);
}
