/*
 * Holds typed references to the views of the dialog_base layout, plus two bindable variables: a
 * BaseDialogFragment handler and a CommonDialogBean. Callers get an instance in one of two ways:
 * by inflating the layout through an inflate overload, or by wrapping an already inflated view
 * with bind. Every path ends in ViewDataBinding with R.layout.dialog_base, using the default
 * binding component unless one is passed. The setters are abstract, so storing a variable and
 * scheduling a rebind is left to a concrete subclass; the getters only read the fields back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.BaseDialogFragment;

import com.sw.ugames.R;
import com.sw.ugames.bean.CommonDialogBean;

public abstract class DialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogConfirmButton;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final FrameLayout dialogContent;

  @NonNull
  public final TextView dialogCancelText;

  @NonNull
  public final View dialogDivider;

  /**
   * Public and non-final, so assigning it directly bypasses setDialogHandler; getDialogHandler
   * returns whatever was last stored by either route.
   */
  @Bindable
  public BaseDialogFragment dialogHandler;

  /**
   * Same arrangement as dialogHandler: setDialogBean writes it and getDialogBean returns it
   * unchanged, including null.
   */
  @Bindable
  public CommonDialogBean dialogBean;

  public DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dialogLayout, ImageView dialogIcon, TextView dialogTitle,
      TextView dialogConfirmButton, TextView dialogMessage, FrameLayout dialogContent,
      TextView dialogCancelText, View dialogDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLayout = dialogLayout;
    this.dialogIcon = dialogIcon;
    this.dialogTitle = dialogTitle;
    this.dialogConfirmButton = dialogConfirmButton;
    this.dialogMessage = dialogMessage;
    this.dialogContent = dialogContent;
    this.dialogCancelText = dialogCancelText;
    this.dialogDivider = dialogDivider;
  }

  /**
   * Accepts null; how a new handler reaches the views is decided by the implementing subclass.
   */
  public abstract void setDialogHandler(@Nullable BaseDialogFragment dialogHandler);

  @Nullable
  public BaseDialogFragment getDialogHandler() {
    return dialogHandler;
  }

  public abstract void setDialogBean(@Nullable CommonDialogBean dialogBean);

  @Nullable
  public CommonDialogBean getDialogBean() {
    return dialogBean;
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching,
    // so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params the inflated root is measured with; attachToRoot true also
    // adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The result is cast, so the binding created for R.layout.dialog_base must be a subclass of
    // this type.
    return (DialogBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_base, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_base, null, false, bindingComponent);
  }

  public static DialogBaseBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_base; the one-argument form always uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogBaseBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_base);
  }
}
