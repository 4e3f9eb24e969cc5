/*
 * Declares the data-binding class for the view_app_detail_rebate_module layout. It exposes an
 * action Button, a RecyclerView and two TextViews, and has no bindable variables. The static
 * factories inflate or bind with that layout id and cast the result to this type, so the binding
 * registered for the layout must extend this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;

public abstract class RebateModuleBinding extends ViewDataBinding {

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  /**
   * A subclass passes the located views in this order: button, list, title, description.
   */
  public RebateModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, RecyclerView recyclerView, TextView titleText, TextView descText) {
      super(_bindingComponent, _root, _localFieldCount);
  this.actionButton = actionButton;
  this.recyclerView = recyclerView;
  this.titleText = titleText;
  this.descText = descText;
  }

  @NonNull
  public static RebateModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RebateModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() wherever the module belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RebateModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding registered for view_app_detail_rebate_module, and the
    // cast narrows it to this type.
    return (RebateModuleBinding)inflateInternal(inflater, R.layout.view_app_detail_rebate_module, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RebateModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout params from a parent.
    return (RebateModuleBinding)inflateInternal(inflater, R.layout.view_app_detail_rebate_module, null, false, component);
  }

  public static RebateModuleBinding bind(@NonNull View view) {
    // Binds an already inflated rebate module view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RebateModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this module's layout id.
    return (RebateModuleBinding)bind(component, view, R.layout.view_app_detail_rebate_module);
  }
}
