/*
 * Binds a header include and a RecyclerView from the item_app_3 layout, with static factories that
 * default the binding component and then delegate to ViewDataBinding with that layout id. The
 * header is its own TitleItemBinding2, so its views are reached through it, and both fields are
 * fixed at construction.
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

public abstract class ItemAppBinding2 extends ViewDataBinding {
  @NonNull
  public final TitleItemBinding2 header;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The header binding is passed before the RecyclerView, and a subclass must use the same order.
   */
  public ItemAppBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TitleItemBinding2 header, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemAppBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAppBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppBinding2>inflateInternal(inflater, R.layout.item_app_3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAppBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppBinding2>inflateInternal(inflater, R.layout.item_app_3, null, false, component);
  }

  public static ItemAppBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The layout id checked here is item_app_3, so view must be the root of an item_app_3
    // hierarchy for the cast to hold.
    return (ItemAppBinding2)bind(component, view, R.layout.item_app_3);
  }
}
