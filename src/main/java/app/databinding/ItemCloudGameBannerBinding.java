/*
 * Wraps the item_cloud_game_banner layout and exposes only its BannerView; nothing in it is
 * bindable. Both bind overloads and all four inflate overloads delegate to the library with that
 * layout id. They fill in DataBindingUtil's default component when the caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.ui.view.BannerView;

public abstract class ItemCloudGameBannerBinding extends ViewDataBinding {
  @NonNull
  public final BannerView banner;

  /**
   * banner is final and set once here, so it always refers to the view in this binding's own tree.
   */
  public ItemCloudGameBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public static ItemCloudGameBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudGameBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_cloud_game_banner layout.
    return (ItemCloudGameBannerBinding)bind(component, view, R.layout.item_cloud_game_banner);
  }

  @NonNull
  public static ItemCloudGameBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCloudGameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCloudGameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has nothing to attach to, and the inflated tree is returned
    // unattached.
    return ViewDataBinding.<ItemCloudGameBannerBinding>inflateInternal(inflater, R.layout.item_cloud_game_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCloudGameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCloudGameBannerBinding>inflateInternal(inflater, R.layout.item_cloud_game_banner, null, false, component);
  }
}
