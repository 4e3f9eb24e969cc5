/*
 * Abstract data binding for the web view screen. It holds the root layout, title text, logo, an
 * included title bar and an AutoSizeWebView, along with three bindable presenters. The static
 * inflate and bind helpers resolve to the activity_webview layout through ViewDataBinding, using
 * the default binding component unless one is passed in. The getters return the stored presenters,
 * and the abstract setters leave storing and rebinding to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.main.core.viewmodel.global.MainViewModel;
import app.ui.viewmodel.MenuViewModel;
import com.sw.ugames.R;
import com.sw.ugames.bridge.state.WebViewModel;
import com.sw.ugames.ui.view.AutoSizeWebView;

public abstract class WebViewActivityBinding extends ViewDataBinding {
  /**
   * Bindable fields: a subclass setter assigns them and notifies, and the getters below return
   * them unchanged.
   */
  @Bindable
  public MenuViewModel mTitleBarPresenter;
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final AutoSizeWebView webView;

  @Bindable
  public MainViewModel mWebPresenter;

  @Bindable
  public WebViewModel mWebViewModel;

  public WebViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView logoView, RelativeLayout rootLayout, TitleBarBinding titleBar,
      AutoSizeWebView webView) {
    // The local field count is passed to the base class to set how many observable fields can be
    // tracked. The views are then stored exactly as the subclass mapped them.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.logoView = logoView;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and without attaching, as this overload does, leaves the root
    // unparented until the caller adds it.
    return ((WebViewActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, null, false, component));

  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ((WebViewActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component));

  }

  public static WebViewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds an already inflated view, checking it against the activity_webview layout through
    // the given component.
    return ((WebViewActivityBinding)bind(component, view, R.layout.activity_webview));

  }

  @Nullable
  public MainViewModel getWebPresenter() {
    return mWebPresenter;
  }

  @Nullable
  public MenuViewModel getTitleBarPresenter() {
    return mTitleBarPresenter;
  }

  @Nullable
  public WebViewModel getWebViewModel() {
    return mWebViewModel;
  }

  /**
   * Concrete subclasses assign the field, mark it dirty and request a rebind. A call here has no
   * effect on the views until such a rebind runs.
   */
  public abstract void setWebPresenter(@Nullable MainViewModel mWebPresenter);

  public abstract void setTitleBarPresenter(@Nullable MenuViewModel mTitleBarPresenter);

  public abstract void setWebViewModel(@Nullable WebViewModel mWebViewModel);
}
