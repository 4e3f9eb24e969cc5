/*
 * Holds typed references to the views of the dialog_permission layout and one bindable
 * CommonDialogBean. The views are the root ConstraintLayout, a button, three image views, two
 * relative layouts and three text views. The static factories inflate or bind
 * R.layout.dialog_permission through ViewDataBinding and cast the result to this type.
 * setDialogBean() is abstract, so a subclass decides how the bean reaches the views, and
 * getDialogBean() returns the field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.bean.CommonDialogBean;

public abstract class DialogPermissionBinding extends ViewDataBinding {

  /**
   * The layout's root ConstraintLayout, exposed as a public field like the other views.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout mRootLayout;

  @androidx.annotation.NonNull
  public final Button btnPermission;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  @androidx.annotation.NonNull
  public final ImageView ivFirst;

  @androidx.annotation.NonNull
  public final ImageView ivSecond;

  @androidx.annotation.NonNull
  public final ImageView ivThird;

  @androidx.annotation.NonNull
  public final RelativeLayout layoutPrimary;

  @androidx.annotation.NonNull
  public final RelativeLayout layoutSecondary;

  @androidx.annotation.NonNull
  public final TextView tvMessage;

  @androidx.annotation.NonNull
  public final TextView tvHint;

  /**
   * Starts null, and getDialogBean() returns it as last assigned. setDialogBean() is abstract, so
   * whether and how a value reaches the views is up to the subclass.
   */
  @androidx.databinding.Bindable
  public CommonDialogBean dialogBean;

  /**
   * Each view argument is stored as passed, with no lookup or null check here; the base takes the
   * component, root and observed-field count.
   */
  public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mRootLayout, Button btnPermission, TextView tvTitle, ImageView ivFirst,
      ImageView ivSecond, ImageView ivThird, RelativeLayout layoutPrimary,
      RelativeLayout layoutSecondary, TextView tvMessage, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRootLayout = mRootLayout;
    this.btnPermission = btnPermission;
    this.tvTitle = tvTitle;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.layoutPrimary = layoutPrimary;
    this.layoutSecondary = layoutSecondary;
    this.tvMessage = tvMessage;
    this.tvHint = tvHint;
  }

  public abstract void setDialogBean(@androidx.annotation.Nullable CommonDialogBean dialogBean);

  @androidx.annotation.Nullable
  public CommonDialogBean getDialogBean() {
    return dialogBean;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view has no parent.
   */
  @androidx.annotation.NonNull
  public static DialogPermissionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, it supplies the inflated view's layout parameters, and attachToRoot
   * decides whether the view is added to it.
   */
  @androidx.annotation.NonNull
  public static DialogPermissionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogPermissionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast holds only if dialog_permission yields a binding of this type; any other type
    // throws ClassCastException.
    return ((DialogPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, component));
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogPermissionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Fixes a null parent and false attachToRoot, leaving only the component to the caller.
    return ((DialogPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission, null, false, component));
  }

  /**
   * Wraps a view already inflated from dialog_permission rather than inflating a new one.
   */
  public static DialogPermissionBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return ((DialogPermissionBinding)ViewDataBinding.bind(component, view, R.layout.dialog_permission));
  }
}
