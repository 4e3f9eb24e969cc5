/*
 * Abstract binding for the title_fragment_web layout. It exposes back and share image buttons,
 * title and subtitle texts, a divider and a ViewPager. The getters return the bindable fields
 * directly. Every static bind and inflate overload routes to ViewDataBinding with this layout's
 * id, substituting DataBindingUtil.getDefaultComponent() when no component is supplied.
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
import androidx.viewpager.widget.ViewPager;

import app.ui.viewmodel.TitleViewModel;
import app.ui.webgame.WebHomeFragment.HeaderClickHandler;
import com.sw.ugames.R;

/**
 * Views of R.layout.title_fragment_web plus two bindable variables, a click handler and a
 * TitleViewModel. The subclass implements both setters.
 */
public abstract class TitleFragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager pager;

  /**
   * Bindable click handler, returned unchanged by getHandler.
   */
  @Bindable
  public HeaderClickHandler handler;

  /**
   * Bindable title data, returned unchanged by getData.
   */
  @Bindable
  public TitleViewModel data;

  /**
   * Assigns the views handed over by a subclass; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  public TitleFragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView shareButton, TextView titleText, TextView subtitleText,
      View divider, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.pager = pager;
  }

  public abstract void setHandler(@Nullable HeaderClickHandler handler);

  public abstract void setData(@Nullable TitleViewModel data);

  @Nullable
  public HeaderClickHandler getHandler() {
    return this.handler;
  }

  @Nullable
  public TitleViewModel getData() {
    return this.data;
  }

  @Deprecated
  @NonNull
  public static TitleFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Parent and attachToParent follow LayoutInflater rules; the cast assumes the binding created
    // for this layout is of this type.
    return (TitleFragmentWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.title_fragment_web, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TitleFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout params are not resolved against any container.
    return (TitleFragmentWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.title_fragment_web, null, false, component);
  }

  public static TitleFragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleFragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated title_fragment_web view tree; the layout id tells the framework
    // which binding to create.
    return (TitleFragmentWebBinding)ViewDataBinding.bind(component, view, R.layout.title_fragment_web);
  }

  @NonNull
  public static TitleFragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
