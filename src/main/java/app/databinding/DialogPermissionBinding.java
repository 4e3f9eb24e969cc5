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

/**
 * Base class for the dialog_permission layout, with one bound CommonDialogBean variable.
 */
public abstract class DialogPermissionBinding extends ViewDataBinding {

  @f.b.h0
  public final ConstraintLayout mRootLayout;

  @f.b.h0
  public final Button btnPermission;

  @f.b.h0
  public final TextView tvTitle;

  @f.b.h0
  public final ImageView ivFirst;

  @f.b.h0
  public final ImageView ivSecond;

  @f.b.h0
  public final ImageView ivThird;

  @f.b.h0
  public final RelativeLayout layoutPrimary;

  @f.b.h0
  public final RelativeLayout layoutSecondary;

  @f.b.h0
  public final TextView tvMessage;

  @f.b.h0
  public final TextView tvHint;

  @f.n.c_2
  public CommonDialogBean dialogBean;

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

  public abstract void setDialogBean(@f.b.i0 CommonDialogBean dialogBean);

  @f.b.i0
  public CommonDialogBean getDialogBean() {
    return dialogBean;
  }

  @f.b.h0
  public static DialogPermissionBinding inflate(@f.b.h0 LayoutInflater inflater) {
    // The parent-less overloads go through the component variant with no parent and no attach.
    return inflate(inflater, f.n.l_2.i());
  }

  @f.b.h0
  public static DialogPermissionBinding inflate(@f.b.h0 LayoutInflater inflater,
      @f.b.i0 ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from f.n.l_2.i().
    return inflate(inflater, root, attachToRoot, f.n.l_2.i());
  }

  @Deprecated
  @f.b.h0
  public static DialogPermissionBinding inflate(@f.b.h0 LayoutInflater inflater,
      @f.b.i0 ViewGroup root, boolean attachToRoot, @f.b.i0 Object component) {
    // The cast holds only because dialog_permission maps to this binding type.
    return ((DialogPermissionBinding)ViewDataBinding.o0(inflater, R.layout.dialog_permission, root, attachToRoot, component));
  }

  @Deprecated
  @f.b.h0
  public static DialogPermissionBinding inflate(@f.b.h0 LayoutInflater inflater,
      @f.b.i0 Object component) {
    // No parent is given, so layout params from the XML root are not applied on inflate.
    return ((DialogPermissionBinding)ViewDataBinding.o0(inflater, R.layout.dialog_permission, null, false, component));
  }

  public static DialogPermissionBinding bind(@f.b.h0 View view) {
    return bind(view, f.n.l_2.i());
  }

  @Deprecated
  public static DialogPermissionBinding bind(@f.b.h0 View view, @f.b.i0 Object component) {
    // Attaches a binding to an already inflated dialog_permission view.
    return ((DialogPermissionBinding)ViewDataBinding.D(component, view, R.layout.dialog_permission));
  }
}
