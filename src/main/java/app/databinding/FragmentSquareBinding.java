/*
 * Holds the views of the fragment_square layout and two bindable view models, a MenuViewModel and
 * a TitleViewModel. The views are an icon, three text views, a divider and a
 * ConstraintTouchViewPager. The constructor also exposes tvSubtitle and tvAction a second time, as
 * tabStore and tabWelfare. The static factories inflate or bind R.layout.fragment_square through
 * ViewDataBinding and cast the result to this type. The setters are abstract, so applying the
 * models to the views is left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.viewmodel.MenuViewModel;
import app.ui.viewmodel.TitleViewModel;
import com.sw.ugames.R;
import com.sw.ugames.ui.view.ConstraintTouchViewPager;

public abstract class FragmentSquareBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ImageView ivIcon;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  @androidx.annotation.NonNull
  public final TextView tvSubtitle;

  @androidx.annotation.NonNull
  public final TextView tvAction;

  @androidx.annotation.NonNull
  public final View divider;

  /**
   * The layout's ConstraintTouchViewPager, stored as passed to the constructor.
   */
  @androidx.annotation.NonNull
  public final ConstraintTouchViewPager viewPager;

  /**
   * Both bindable fields start null and are returned as they stand by the getters below.
   */
  @androidx.databinding.Bindable
  public MenuViewModel viewModel;

  @androidx.databinding.Bindable
  public TitleViewModel presenter;

  /** The store and welfare tabs (tv_mall, tv_welfare), under the names the store page uses. */
  public final TextView tabStore;
  public final TextView tabWelfare;

  /**
   * Stores each view as passed; no view is created or looked up here.
   */
  public FragmentSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle, TextView tvSubtitle, TextView tvAction, View divider,
      ConstraintTouchViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvAction = tvAction;
    this.divider = divider;
    this.viewPager = viewPager;
    // tabStore and tabWelfare are the same objects as tvSubtitle and tvAction, not separate views;
    // for example, setting text through tabStore changes what tvSubtitle shows.
    this.tabStore = tvSubtitle;
    this.tabWelfare = tvAction;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable MenuViewModel viewModel);

  @androidx.annotation.Nullable
  public MenuViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setPresenter(@androidx.annotation.Nullable TitleViewModel presenter);

  @androidx.annotation.Nullable
  public TitleViewModel getPresenter() {
    return presenter;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view has no parent.
   */
  @androidx.annotation.NonNull
  public static FragmentSquareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentSquareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentSquareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast holds only if fragment_square yields a binding of this type; any other type throws
    // ClassCastException.
    return ((FragmentSquareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_square, root, attachToRoot, component));
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentSquareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Fixes a null parent and false attachToRoot, leaving only the component to the caller.
    return ((FragmentSquareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_square, null, false, component));
  }

  /**
   * Wraps a view already inflated from fragment_square instead of inflating a new one.
   */
  public static FragmentSquareBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSquareBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return ((FragmentSquareBinding)ViewDataBinding.bind(component, view, R.layout.fragment_square));
  }
}
