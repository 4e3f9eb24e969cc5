/*
 * Binds a grouped section from item_main_gather. The section has a header, held as a
 * TitleItemBinding2, and a RecyclerView list. There are no bindable variables: callers fill the
 * header through its own binding and give the list its adapter and layout manager directly.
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

import com.sw.ugames.R;

public abstract class ItemMainGatherBinding extends ViewDataBinding {
  @NonNull
  public final TitleItemBinding2 gatherHeader;

  @NonNull
  public final RecyclerView list;

  /**
   * gatherHeader is passed in as a nested binding, so the header's views are reached through it
   * and not through fields here.
   */
  public ItemMainGatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleItemBinding2 gatherHeader, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gatherHeader = gatherHeader;
    this.list = list;
  }

  @NonNull
  public static ItemMainGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Supplying the parent with attachToRoot false gives the section its layout params without
    // adding it to the parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_gather, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainGatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not applied until the view is placed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_gather, null, false, component);
  }

  public static ItemMainGatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainGatherBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an existing view; the view must be from item_main_gather.
    return (ItemMainGatherBinding)bind(component, view, R.layout.item_main_gather);
  }
}
