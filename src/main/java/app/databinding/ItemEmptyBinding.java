package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.viewmodel.account.EmptyStateViewModel;
import com.sw.ugames.R;

/**
 * Base class for item_empty: one TextView and an EmptyStateViewModel presenter.
 */
public abstract class ItemEmptyBinding extends ViewDataBinding {

  @f.b.h0
  public final TextView tvEmpty;

  /**
   * The presenter field is written by the subclass setter and read back by getPresenter.
   */
  @f.n.c_2
  public EmptyStateViewModel presenter;

  public ItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
  }

  public abstract void setPresenter(@f.b.i0 EmptyStateViewModel presenter);

  @f.b.i0
  public EmptyStateViewModel getPresenter() {
    return presenter;
  }

  @f.b.h0
  public static ItemEmptyBinding inflate(@f.b.h0 LayoutInflater inflater) {
    // Uses the default binding component from f.n.l_2.i().
    return inflate(inflater, f.n.l_2.i());
  }

  @f.b.h0
  public static ItemEmptyBinding inflate(@f.b.h0 LayoutInflater inflater,
      @f.b.i0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, f.n.l_2.i());
  }

  @Deprecated
  @f.b.h0
  public static ItemEmptyBinding inflate(@f.b.h0 LayoutInflater inflater,
      @f.b.i0 ViewGroup root, boolean attachToRoot, @f.b.i0 Object component) {
    // The cast holds only because item_empty is inflated into this binding type.
    return ((ItemEmptyBinding)ViewDataBinding.o0(inflater, R.layout.item_empty, root, attachToRoot, component));
  }

  @Deprecated
  @f.b.h0
  public static ItemEmptyBinding inflate(@f.b.h0 LayoutInflater inflater,
      @f.b.i0 Object component) {
    // No parent and no attach; the caller must place the returned root.
    return ((ItemEmptyBinding)ViewDataBinding.o0(inflater, R.layout.item_empty, null, false, component));
  }

  public static ItemEmptyBinding bind(@f.b.h0 View view) {
    return bind(view, f.n.l_2.i());
  }

  @Deprecated
  public static ItemEmptyBinding bind(@f.b.h0 View view, @f.b.i0 Object component) {
    // Binds an existing item_empty view instead of inflating.
    return ((ItemEmptyBinding)ViewDataBinding.D(component, view, R.layout.item_empty));
  }
}
