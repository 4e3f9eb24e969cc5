/*
 * Keeps the title text, the MagicIndicator tab strip and the ViewPager of the
 * fragment_web_sort_main layout, together with two bindable variables: a SortTabFragment and a
 * TitleStateViewModel. A fragment creates the binding through an inflate overload, or wraps an
 * existing view with bind. Every one of these paths resolves to R.layout.fragment_web_sort_main.
 * Nothing in this class connects the indicator to the viewPager.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.ui.viewmodel.TitleStateViewModel;
import app.ui.webgame.SortTabFragment;

import com.sw.ugames.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentWebSortMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Bindable variable read by the layout; it is null until assigned.
   */
  @Bindable
  public SortTabFragment mWebSortItem;

  @Bindable
  public TitleStateViewModel mSortOptions;

  /**
   * Receives the three views that were already found in the hierarchy and stores each in its final
   * field.
   */
  public FragmentWebSortMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, MagicIndicator indicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Nullable
  public SortTabFragment getWebSortItem() {
    return mWebSortItem;
  }

  /**
   * Abstract; the concrete binding decides how the value is stored and what it refreshes.
   */
  public abstract void setWebSortItem(@Nullable SortTabFragment webSortItem);

  @Nullable
  public TitleStateViewModel getSortOptions() {
    return mSortOptions;
  }

  public abstract void setSortOptions(@Nullable TitleStateViewModel sortOptions);

  @NonNull
  public static FragmentWebSortMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers that do not use a custom component can use this
    // shorter form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebSortMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_sort_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebSortMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebSortMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root has no parent layout params until it is added to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_sort_main, null, false, component);
  }

  public static FragmentWebSortMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebSortMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_web_sort_main.
    return (FragmentWebSortMainBinding)bind(component, view, R.layout.fragment_web_sort_main);
  }
}
