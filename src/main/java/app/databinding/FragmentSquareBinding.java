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

/**
 * Base class for the fragment_square layout, with a MenuViewModel and a TitleViewModel as its
 * bound variables.
 */
public abstract class FragmentSquareBinding extends ViewDataBinding {

  @f.b.h0
  public final ImageView ivIcon;

  @f.b.h0
  public final TextView tvTitle;

  @f.b.h0
  public final TextView tvSubtitle;

  @f.b.h0
  public final TextView tvAction;

  /**
   * Typed as plain View, so only View methods are available on it.
   */
  @f.b.h0
  public final View divider;

  /**
   * The pager is the project's ConstraintTouchViewPager, so casts elsewhere depend on the layout
   * using that class.
   */
  @f.b.h0
  public final ConstraintTouchViewPager viewPager;

  @f.n.c_2
  public MenuViewModel viewModel;

  @f.n.c_2
  public TitleViewModel presenter;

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
  }

  public abstract void setViewModel(@f.b.i0 MenuViewModel viewModel);

  @f.b.i0
  public MenuViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setPresenter(@f.b.i0 TitleViewModel presenter);

  @f.b.i0
  public TitleViewModel getPresenter() {
    return presenter;
  }

  @f.b.h0
  public static FragmentSquareBinding inflate(@f.b.h0 LayoutInflater inflater) {
    return inflate(inflater, f.n.l_2.i());
  }

  @f.b.h0
  public static FragmentSquareBinding inflate(@f.b.h0 LayoutInflater inflater,
      @f.b.i0 ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from f.n.l_2.i().
    return inflate(inflater, root, attachToRoot, f.n.l_2.i());
  }

  @Deprecated
  @f.b.h0
  public static FragmentSquareBinding inflate(@f.b.h0 LayoutInflater inflater,
      @f.b.i0 ViewGroup root, boolean attachToRoot, @f.b.i0 Object component) {
    // The cast holds only because fragment_square is inflated into this binding type.
    return ((FragmentSquareBinding)ViewDataBinding.o0(inflater, R.layout.fragment_square, root, attachToRoot, component));
  }

  @Deprecated
  @f.b.h0
  public static FragmentSquareBinding inflate(@f.b.h0 LayoutInflater inflater,
      @f.b.i0 Object component) {
    // Inflates with no parent and no attach; the caller must add the root.
    return ((FragmentSquareBinding)ViewDataBinding.o0(inflater, R.layout.fragment_square, null, false, component));
  }

  public static FragmentSquareBinding bind(@f.b.h0 View view) {
    return bind(view, f.n.l_2.i());
  }

  @Deprecated
  public static FragmentSquareBinding bind(@f.b.h0 View view, @f.b.i0 Object component) {
    // Binds an existing fragment_square view rather than inflating one.
    return ((FragmentSquareBinding)ViewDataBinding.D(component, view, R.layout.fragment_square));
  }
}
