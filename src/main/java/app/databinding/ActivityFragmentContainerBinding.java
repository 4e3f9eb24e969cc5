/*
 * Gives typed access to the views of the activity_fragment_container layout: a RelativeLayout
 * container and a nested title-bar binding, plus one bindable MenuViewModel. A subclass implements
 * setContent, and getContent reads back the field that setter fills. Each short inflate or bind
 * overload fills in DataBindingUtil's default component and hands off to the overload that takes a
 * component, which calls ViewDataBinding to inflate or attach the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

import app.ui.viewmodel.MenuViewModel;

public abstract class ActivityFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TitleBarBinding fragmentHost;

  /**
   * Stays null until a subclass's setContent stores a model, so getContent can return null.
   */
  @Bindable
  public MenuViewModel mContent;

  /**
   * The views arrive already found in the inflated layout and are stored as given; the local field
   * count goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  public ActivityFragmentContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerLayout, TitleBarBinding fragmentHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.fragmentHost = fragmentHost;
  }

  public abstract void setContent(@Nullable MenuViewModel content);

  @Nullable
  public MenuViewModel getContent() {
    return mContent;
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false means no parent layout params are
    // applied to the root and the caller must add the view itself.
    return ViewDataBinding.<ActivityFragmentContainerBinding>inflateInternal(inflater, R.layout.activity_fragment_container, null, false, component);
  }

  /**
   * The view passed in must be the root of an activity_fragment_container layout, because the call
   * below resolves the binding against that layout id.
   */
  public static ActivityFragmentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFragmentContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.activity_fragment_container);
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload above, so the result is unattached and has no parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFragmentContainerBinding>inflateInternal(inflater, R.layout.activity_fragment_container, root, attachToRoot, component);
  }
}
