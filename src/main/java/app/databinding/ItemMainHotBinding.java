/*
 * Binds the item_main_hot layout, which pairs a header binding of type TitleItemBinding2 with a
 * RecyclerView. It has no bindable variables, so callers work with headerView and hotList
 * directly. Instances come from inflate, which builds the layout, or from bind, which wraps an
 * existing view from it.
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

public abstract class ItemMainHotBinding extends ViewDataBinding {
  /**
   * A nested binding, not a View; the header's own views are reached through its fields.
   */
  @NonNull
  public final TitleItemBinding2 headerView;

  @NonNull
  public final RecyclerView hotList;

  public ItemMainHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleItemBinding2 headerView, RecyclerView hotList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.hotList = hotList;
  }

  @NonNull
  public static ItemMainHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params, and the caller must attach the root.
    return ViewDataBinding.<ItemMainHotBinding>inflateInternal(inflater, R.layout.item_main_hot, null, false, component);
  }

  @NonNull
  public static ItemMainHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root and attachToRoot follow
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainHotBinding>inflateInternal(inflater, R.layout.item_main_hot, root, attachToRoot, component);
  }

  public static ItemMainHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding by layout id, and the cast narrows its ViewDataBinding
    // result.
    return (ItemMainHotBinding)bind(component, view, R.layout.item_main_hot);
  }
}
