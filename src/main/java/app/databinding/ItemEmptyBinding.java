/*
 * Holds the text view of the item_empty layout and one bindable EmptyStateViewModel. A caller
 * inflates or binds R.layout.item_empty through the static factories, which cast the
 * ViewDataBinding result to this type. The caller then supplies the view model through the
 * abstract setPresenter(), and getPresenter() returns the field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.viewmodel.account.EmptyStateViewModel;
import com.sw.ugames.R;

public abstract class ItemEmptyBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView tvEmpty;

  /**
   * Starts null and is returned as last assigned by getPresenter(); assigning it is left to the
   * abstract setter.
   */
  @androidx.databinding.Bindable
  public EmptyStateViewModel presenter;

  /**
   * Stores tvEmpty as passed; the base takes the component, root and observed-field count.
   */
  public ItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
  }

  public abstract void setPresenter(@androidx.annotation.Nullable EmptyStateViewModel presenter);

  @androidx.annotation.Nullable
  public EmptyStateViewModel getPresenter() {
    return presenter;
  }

  @androidx.annotation.NonNull
  public static ItemEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default binding component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, it supplies the inflated view's layout parameters, and attachToRoot
   * decides whether the view is added to it.
   */
  @androidx.annotation.NonNull
  public static ItemEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast holds only if item_empty yields a binding of this type; any other type throws
    // ClassCastException.
    return ((ItemEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_empty, root, attachToRoot, component));
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Fixes a null parent and false attachToRoot, so the returned root view has no parent.
    return ((ItemEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_empty, null, false, component));
  }

  /**
   * Wraps a view already inflated from item_empty instead of inflating a new one.
   */
  public static ItemEmptyBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return ((ItemEmptyBinding)ViewDataBinding.bind(component, view, R.layout.item_empty));
  }
}
