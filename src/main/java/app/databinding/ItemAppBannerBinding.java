package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.ui.view.BannerView;

/**
 * Binding for item_app_banner: it holds just the banner view and has no bound variables.
 */
public abstract class ItemAppBannerBinding extends ViewDataBinding {

  @f.b.h0
  public final BannerView banner;

  public ItemAppBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @f.b.h0
  public static ItemAppBannerBinding inflate(@f.b.h0 LayoutInflater inflater) {
    // The short overloads hand off to the component variants with the default component from
    // f.n.l_2.i().
    return inflate(inflater, f.n.l_2.i());
  }

  @f.b.h0
  public static ItemAppBannerBinding inflate(@f.b.h0 LayoutInflater inflater,
      @f.b.i0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, f.n.l_2.i());
  }

  @Deprecated
  @f.b.h0
  public static ItemAppBannerBinding inflate(@f.b.h0 LayoutInflater inflater,
      @f.b.i0 ViewGroup root, boolean attachToRoot, @f.b.i0 Object component) {
    // The cast relies on item_app_banner being generated as this binding type.
    return ((ItemAppBannerBinding)ViewDataBinding.o0(inflater, R.layout.item_app_banner, root, attachToRoot, component));
  }

  @Deprecated
  @f.b.h0
  public static ItemAppBannerBinding inflate(@f.b.h0 LayoutInflater inflater,
      @f.b.i0 Object component) {
    // Inflates with no parent, so the caller attaches the view itself.
    return ((ItemAppBannerBinding)ViewDataBinding.o0(inflater, R.layout.item_app_banner, null, false, component));
  }

  public static ItemAppBannerBinding bind(@f.b.h0 View view) {
    return bind(view, f.n.l_2.i());
  }

  @Deprecated
  public static ItemAppBannerBinding bind(@f.b.h0 View view, @f.b.i0 Object component) {
    // Wraps an already inflated item_app_banner view.
    return ((ItemAppBannerBinding)ViewDataBinding.D(component, view, R.layout.item_app_banner));
  }
}
