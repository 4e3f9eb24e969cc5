/*
 * Base binding for a list item that contains one RecyclerView, carrying a SparseViewModel bean and
 * a RecyclerView adapter as bindable variables. A subclass implements setBean and setAdapter, and
 * the getters return the stored fields. The inflate and bind overloads resolve the layout resource
 * and default component the same way as the other abstract bindings in this package.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;

import app.ui.viewmodel.account.SparseViewModel;

public abstract class PersonalBottomItemBinding extends ViewDataBinding {
  @Bindable
  public SparseViewModel mBean;

  /**
   * Uses the raw adapter type, so any adapter can be bound.
   */
  @Bindable
  public RecyclerView.Adapter mAdapter;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass supplies the RecyclerView it found in the inflated layout.
   */
  public PersonalBottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the bean, mark bindings dirty and request a rebind.
   */
  public abstract void setBean(@Nullable SparseViewModel bean);

  @Nullable
  public SparseViewModel getBean() {
    return mBean;
  }

  /**
   * Left abstract, like setBean, for the concrete binding to implement.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static PersonalBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_recycler_view_persional_bottom_position, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_recycler_view_persional_bottom_position, null, false, component);
  }

  public static PersonalBottomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalBottomItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this item layout.
    return (PersonalBottomItemBinding) ViewDataBinding.bind(component, view, R.layout.item_recycler_view_persional_bottom_position);
  }
}
