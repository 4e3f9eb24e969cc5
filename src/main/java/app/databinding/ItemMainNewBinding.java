/*
 * Holds the typed view handles of the item_main_new layout: a header child binding, a title text
 * view and a ViewPager2, with no bindable variables. Its static bind and inflate overloads all
 * lead to either ViewDataBinding.bind or inflateInternal with R.layout.item_main_new. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sw.ugames.R;

public abstract class ItemMainNewBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a view; the included view itself is reached
   * through its getRoot().
   */
  @NonNull
  public final TitleItemBinding2 header;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 pager;

  /**
   * The generated subclass resolves the three handles from the inflated layout and passes them in;
   * the final fields never change afterwards.
   */
  public ItemMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleItemBinding2 header, TextView title, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.title = title;
    this.pager = pager;
  }

  public static ItemMainNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMainNewBinding)bind(component, view, R.layout.item_main_new);
  }

  @NonNull
  public static ItemMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMainNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned root detached and without parent
    // layout params.
    return (ItemMainNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_new, null, false, component);
  }
}
