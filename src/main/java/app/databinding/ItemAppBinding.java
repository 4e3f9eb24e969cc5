/*
 * Binds the item_app_1 layout and exposes two members: header, the TitleItemBinding2 of an
 * included layout, and a RecyclerView. Each inflate overload and bind reach ViewDataBinding with
 * R.layout.item_app_1, using the default binding component unless one is supplied. This class
 * declares no bindable variables.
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

public abstract class ItemAppBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view: its views are reached through it, and header.getRoot()
   * gives its root.
   */
  @NonNull
  public final TitleItemBinding2 header;

  /**
   * Only the reference is held here; the adapter and layout manager are set by whoever holds the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ItemAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleItemBinding2 header, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the parent as root even without attaching, so layout params from the XML are resolved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemAppBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_app_1, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemAppBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_app_1, null, false, bindingComponent);
  }

  public static ItemAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast requires the view to have been inflated from item_app_1.
    return (ItemAppBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_app_1);
  }
}
