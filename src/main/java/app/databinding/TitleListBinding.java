/*
 * Binds a screen section from title_list. The section has a title bar, an empty-state view, a
 * RecyclerView and the SmartRefreshLayout around it. The title bar and the empty view are held as
 * nested bindings, while list and refreshLayout are plain views. There are no bindable variables,
 * so callers drive refresh and empty-state visibility through these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sw.ugames.R;

public abstract class TitleListBinding extends ViewDataBinding {
  @NonNull
  public final ItemEmptyBinding emptyView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * emptyView and titleBar are nested bindings; their own views are reached through them.
   */
  public TitleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemEmptyBinding emptyView, RecyclerView list, SmartRefreshLayout refreshLayout,
      TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static TitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false applies its layout params without adding the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.title_list, root, attachToRoot, component);
  }

  @NonNull
  public static TitleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's layout params wait until the view is placed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.title_list, null, false, component);
  }

  public static TitleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from title_list.
    return (TitleListBinding)bind(component, view, R.layout.title_list);
  }
}
