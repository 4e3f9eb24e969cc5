/*
 * Binds the item_navigator_home layout, keeping references to a MagicIndicator, a FrameLayout
 * container and a home icon image. No bindable variables are declared, so callers set up these
 * views through the fields. Instances come from inflate, which builds the layout, or from bind,
 * which wraps an existing view from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ItemNavigatorHomeBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView homeIcon;

  /**
   * The three views are stored under the names of their parameters; _localFieldCount passes to
   * ViewDataBinding unchanged.
   */
  public ItemNavigatorHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, FrameLayout container, ImageView homeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.container = container;
    this.homeIcon = homeIcon;
  }

  @NonNull
  public static ItemNavigatorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNavigatorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached root with no parent layout params.
    return ViewDataBinding.<ItemNavigatorHomeBinding>inflateInternal(inflater, R.layout.item_navigator_home, null, false, component);
  }

  @NonNull
  public static ItemNavigatorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNavigatorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views join root; with false, root only lends its layout params.
    return ViewDataBinding.<ItemNavigatorHomeBinding>inflateInternal(inflater, R.layout.item_navigator_home, root, attachToRoot, component);
  }

  public static ItemNavigatorHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNavigatorHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of the base bind, which builds the binding for the view according to the
    // item_navigator_home layout id.
    return (ItemNavigatorHomeBinding)bind(component, view, R.layout.item_navigator_home);
  }
}
