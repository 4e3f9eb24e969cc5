/*
 * Declares the abstract binding for the dialog_disconnect_tip layout. It holds the six laid-out
 * views plus a bindable CommonDialogBean, and a concrete subclass supplies setData and the view
 * updates. Callers either inflate the layout through one of the inflate overloads or wrap an
 * already inflated view with bind. Every path ends in ViewDataBinding with
 * R.layout.dialog_disconnect_tip, and the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.bean.CommonDialogBean;

public abstract class DisconnectTipDialogBinding extends ViewDataBinding {
  /**
   * Returned as-is by getData, and null until something assigns it.
   */
  @Bindable
  public CommonDialogBean data;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final TextView cancelView;

  /**
   * The view arguments are stored unchanged, and _localFieldCount is forwarded to ViewDataBinding,
   * which sizes its table of observed fields from it.
   */
  public DisconnectTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleView, TextView contentView, TextView confirmView,
      FrameLayout buttonContainer, TextView cancelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.contentView = contentView;
    this.confirmView = confirmView;
    this.buttonContainer = buttonContainer;
    this.cancelView = cancelView;
  }

  /**
   * Implemented by the concrete subclass; the bean may be null.
   */
  public abstract void setData(@Nullable CommonDialogBean data);

  @Nullable
  public CommonDialogBean getData() {
    return data;
  }

  @NonNull
  public static DisconnectTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DisconnectTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back unattached.
    return (DisconnectTipDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_disconnect_tip, null, false, component);
  }

  @NonNull
  public static DisconnectTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DisconnectTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against the given parent, so layout parameters come from root even when
    // attachToRoot is false.
    return (DisconnectTipDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_disconnect_tip, root, attachToRoot, component);
  }

  public static DisconnectTipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DisconnectTipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_disconnect_tip instead of inflating a new one.
    return (DisconnectTipDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_disconnect_tip);
  }
}
