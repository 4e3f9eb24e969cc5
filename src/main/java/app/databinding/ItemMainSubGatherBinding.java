/*
 * Binds the image, title and nested RecyclerView of the item_main_sub_gather layout to one
 * bindable AdBean. The setter is abstract, so the concrete binding decides how a new AdBean
 * reaches the views. This class stores the views, returns the current AdBean and provides the
 * inflate and bind factories for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;
import com.sw.ugames.bean.AdBean;

public abstract class ItemMainSubGatherBinding extends ViewDataBinding {
  /**
   * Public, and read back by getAd. Assigning it directly skips whatever setAd does, so the views
   * need not reflect the new value.
   */
  @Bindable
  public AdBean mAd;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  public ItemMainSubGatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * Accepts null, which getAd then returns.
   */
  public abstract void setAd(@Nullable AdBean Ad);

  @Nullable
  public AdBean getAd() {
    return mAd;
  }

  @NonNull
  public static ItemMainSubGatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainSubGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainSubGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, with layout item_main_sub_gather.
    return ViewDataBinding.<ItemMainSubGatherBinding>inflateInternal(inflater, R.layout.item_main_sub_gather, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMainSubGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainSubGatherBinding>inflateInternal(inflater, R.layout.item_main_sub_gather, null, false, component);
  }

  public static ItemMainSubGatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainSubGatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_main_sub_gather layout.
    return (ItemMainSubGatherBinding)bind(component, view, R.layout.item_main_sub_gather);
  }
}
