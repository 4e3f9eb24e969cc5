package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sw.ugames.R;

import app.home.vm.TitleStateViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for fragment_game_app_rank; setViewModel is left to the generated subclass, which
 * rebinds.
 */
public abstract class GameAppRankFragmentBinding extends ViewDataBinding {
  @f.b.h0
  public final MagicIndicator indicator;

  @f.b.h0
  public final ViewPager pager;

  /**
   * Read by getViewModel; set through setViewModel so a rebind is queued, not by writing this
   * field.
   */
  @f.n.c_2
  public TitleStateViewModel viewModel;

  public GameAppRankFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.pager = pager;
  }

  public abstract void setViewModel(@f.b.i0 TitleStateViewModel viewModel);

  @f.b.i0
  public TitleStateViewModel getViewModel() {
    return viewModel;
  }

  @f.b.h0
  public static GameAppRankFragmentBinding inflate(@f.b.h0 LayoutInflater inflater,
      @f.b.i0 ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, f.n.l_2.i());
  }

  @f.b.h0
  @Deprecated
  public static GameAppRankFragmentBinding inflate(@f.b.h0 LayoutInflater inflater,
      @f.b.i0 ViewGroup root, boolean attachToRoot, @f.b.i0 Object component) {
    // A null root with attachToRoot false yields a detached view without parent layout parameters.
    return ViewDataBinding.o0(inflater, R.layout.fragment_game_app_rank, root, attachToRoot, component);
  }

  @f.b.h0
  public static GameAppRankFragmentBinding inflate(@f.b.h0 LayoutInflater inflater) {
    return inflate(inflater, f.n.l_2.i());
  }

  @f.b.h0
  @Deprecated
  public static GameAppRankFragmentBinding inflate(@f.b.h0 LayoutInflater inflater,
      @f.b.i0 Object component) {
    // The result has no parent; the caller attaches it later.
    return ViewDataBinding.o0(inflater, R.layout.fragment_game_app_rank, null, false, component);
  }

  public static GameAppRankFragmentBinding bind(@f.b.h0 View view) {
    return bind(view, f.n.l_2.i());
  }

  @Deprecated
  public static GameAppRankFragmentBinding bind(@f.b.h0 View view, @f.b.i0 Object component) {
    // The view must have been inflated from fragment_game_app_rank for this cast to hold.
    return (GameAppRankFragmentBinding)ViewDataBinding.D(component, view, R.layout.fragment_game_app_rank);
  }
}
