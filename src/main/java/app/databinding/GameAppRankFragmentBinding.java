/*
 * Declares the views and bindable state of the fragment_game_app_rank layout: a MagicIndicator and
 * a ViewPager, plus a TitleStateViewModel variable. Concrete subclasses must implement
 * setViewModel, while getViewModel only reads the field. The static inflate and bind factories go
 * through ViewDataBinding with this layout id, using DataBindingUtil's default component when none
 * is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sw.ugames.R;

import app.home.vm.TitleStateViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class GameAppRankFragmentBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final MagicIndicator indicator;

  @androidx.annotation.NonNull
  public final ViewPager pager;

  /**
   * setViewModel is abstract, so assigning this public field directly bypasses whatever the
   * subclass does there. Nothing in this class reacts to the write.
   */
  @androidx.databinding.Bindable
  public TitleStateViewModel viewModel;

  public GameAppRankFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.pager = pager;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and rebound; null is
   * accepted.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable TitleStateViewModel viewModel);

  @androidx.annotation.Nullable
  public TitleStateViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static GameAppRankFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static GameAppRankFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_app_rank, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static GameAppRankFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static GameAppRankFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates detached from any parent, leaving attachment to the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_app_rank, null, false, component);
  }

  public static GameAppRankFragmentBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameAppRankFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (GameAppRankFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_game_app_rank);
  }
}
