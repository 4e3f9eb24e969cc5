/*
 * Exposes the icons of the fragment_game_web layout and three nested bindings for its included
 * sections, with the same inflate and bind factories as the other abstract bindings. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which hand R.layout.fragment_game_web to ViewDataBinding. Because the includes are
 * held as their own binding objects, their views are reached through errorInclude, emptyInclude
 * and loadingInclude rather than directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public abstract class FragmentGameWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ItemNavigatorHomeBinding errorInclude;

  @NonNull
  public final ItemSearchLayoutHomeBinding emptyInclude;

  @NonNull
  public final ListTipsBinding loadingInclude;

  @NonNull
  public final ImageView refreshIcon;

  /**
   * Views arrive in the order backIcon, loadingInclude, errorInclude, emptyInclude, refreshIcon,
   * closeIcon, which is not the field order, so positional callers must follow this list.
   */
  public FragmentGameWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ListTipsBinding loadingInclude, ItemNavigatorHomeBinding errorInclude,
      ItemSearchLayoutHomeBinding emptyInclude, ImageView refreshIcon, ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.errorInclude = errorInclude;
    this.emptyInclude = emptyInclude;
    this.loadingInclude = loadingInclude;
    this.refreshIcon = refreshIcon;
  }

  @NonNull
  public static FragmentGameWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameWebBinding>inflateInternal(inflater, R.layout.fragment_game_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGameWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is returned unattached and the
    // caller must add it to a parent itself.
    return ViewDataBinding.<FragmentGameWebBinding>inflateInternal(inflater, R.layout.fragment_game_web, null, false, component);
  }

  public static FragmentGameWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameWebBinding)bind(component, view, R.layout.fragment_game_web);
  }
}
