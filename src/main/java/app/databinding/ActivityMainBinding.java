/*
 * Holds typed references to the views of the activity_main layout plus one bindable
 * ToggleViewModel, and offers static factories that either inflate that layout or wrap a view that
 * is already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with layout
 * activity_main, and uses DataBindingUtil's default component when the caller gives none. The
 * concrete binding returned by those calls passes the views to the constructor and implements
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;

import app.ui.viewmodel.ToggleViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Public, so the subclass's setter can store into it. Writing it directly skips whatever
   * setViewModel does. getViewModel returns it unchanged, so it reads null until something assigns
   * it.
   */
  @Bindable
  public ToggleViewModel mViewModel;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shadow;

  /**
   * Each view argument is stored once in a final field, so the binding keeps pointing at the views
   * of the tree it was created for. _localFieldCount is passed through to the superclass, which
   * uses it for the fields it observes.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, View overlay, ImageView image, FrameLayout container,
      MagicIndicator indicator, RelativeLayout toolbar, RecyclerView recyclerView, View shadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.overlay = overlay;
    this.image = image;
    this.container = container;
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.shadow = shadow;
  }

  public abstract void setViewModel(@Nullable ToggleViewModel ViewModel);

  @Nullable
  public ToggleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library returns the concrete binding mapped to activity_main. When root is non-null and
    // attachToRoot is true, the inflated tree is also added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
