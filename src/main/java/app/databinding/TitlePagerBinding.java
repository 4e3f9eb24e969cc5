/*
 * Binds the title_pager layout: a MagicIndicator, a nested title bar binding and a ViewPager, plus
 * two bindable variables, a MenuViewModel state and a TitleViewModel handler. Instances come from
 * inflate or bind. setPageState and setPageHandler are abstract and implemented by a concrete
 * subclass. getPageState and getPageHandler read mState and mHandler, so they return null until
 * set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sw.ugames.R;

import app.ui.viewmodel.MenuViewModel;
import app.ui.viewmodel.TitleViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TitlePagerBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  /**
   * A nested binding, so the title bar's views are reached through its own fields.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by getPageState; the accessor names differ from the field name.
   */
  @Bindable
  public MenuViewModel mState;

  @Bindable
  public TitleViewModel mHandler;

  public TitlePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, TitleBarBinding titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setPageState(@Nullable MenuViewModel state);

  @Nullable
  public MenuViewModel getPageState() {
    return mState;
  }

  public abstract void setPageHandler(@Nullable TitleViewModel handler);

  @Nullable
  public TitleViewModel getPageHandler() {
    return mHandler;
  }

  @NonNull
  public static TitlePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitlePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params, and the caller attaches the root.
    return ViewDataBinding.<TitlePagerBinding>inflateInternal(inflater, R.layout.title_pager, null, false, component);
  }

  @NonNull
  public static TitlePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitlePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params when given, and with attachToRoot true it also receives the
    // views.
    return ViewDataBinding.<TitlePagerBinding>inflateInternal(inflater, R.layout.title_pager, root, attachToRoot, component);
  }

  public static TitlePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitlePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result, which the title_pager layout id selects.
    return (TitlePagerBinding)bind(component, view, R.layout.title_pager);
  }
}
