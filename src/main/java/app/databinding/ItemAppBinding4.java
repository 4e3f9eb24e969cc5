/*
 * Exposes the views of layout item_app_5: a nested TitleItemBinding2 header and a RecyclerView,
 * with no bindable variables. The bind and inflate overloads pass that layout id and the default
 * component to the library, which returns the concrete binding.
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

public abstract class ItemAppBinding4 extends ViewDataBinding {
  /**
   * header is the binding of an included layout, so the views inside it are reached through it
   * rather than directly.
   */
  @NonNull
  public final TitleItemBinding2 header;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemAppBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TitleItemBinding2 header, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  public static ItemAppBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppBinding4 bind(@NonNull View view, @Nullable Object component) {
    // This class uses layout id item_app_5, and the cast assumes view is the root of that layout.
    return (ItemAppBinding4)bind(component, view, R.layout.item_app_5);
  }

  @NonNull
  public static ItemAppBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAppBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppBinding4>inflateInternal(inflater, R.layout.item_app_5, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAppBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root comes back unattached and without layout params from a
    // parent.
    return ViewDataBinding.<ItemAppBinding4>inflateInternal(inflater, R.layout.item_app_5, null, false, component);
  }
}
