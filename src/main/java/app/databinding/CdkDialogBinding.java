package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

/**
 * Holds the dialog_cdk views; the subclass provides the bound expressions.
 */
public abstract class CdkDialogBinding extends ViewDataBinding {
  @f.b.h0
  public final TextView descText;

  @f.b.h0
  public final ConstraintLayout dialogLayout;

  @f.b.h0
  public final ConstraintLayout dialogLayout2;

  @f.b.h0
  public final ImageView iconImage;

  @f.b.h0
  public final TextView infoText;

  @f.b.h0
  public final FrameLayout loadingLayout;

  @f.b.h0
  public final TextView okText;

  @f.b.h0
  public final TextView footerText;

  /**
   * The parameter order differs from the field order; arguments must go in this declared order,
   * not field order.
   */
  public CdkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descText, TextView infoText, ConstraintLayout dialogLayout,
      ConstraintLayout dialogLayout2, ImageView iconImage, TextView okText, FrameLayout loadingLayout,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.okText = okText;
    this.dialogLayout = dialogLayout;
    this.dialogLayout2 = dialogLayout2;
    this.iconImage = iconImage;
    this.infoText = infoText;
    this.loadingLayout = loadingLayout;
    this.footerText = footerText;
  }

  @f.b.h0
  public static CdkDialogBinding inflate(@f.b.h0 LayoutInflater inflater, @f.b.i0 ViewGroup root,
      boolean attachToRoot) {
    // These overloads use the default binding component so the caller need not pass one.
    return inflate(inflater, root, attachToRoot, f.n.l_2.i());
  }

  @f.b.h0
  @Deprecated
  public static CdkDialogBinding inflate(@f.b.h0 LayoutInflater inflater, @f.b.i0 ViewGroup root,
      boolean attachToRoot, @f.b.i0 Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters.
    return ViewDataBinding.o0(inflater, R.layout.dialog_cdk, root, attachToRoot, component);
  }

  @f.b.h0
  public static CdkDialogBinding inflate(@f.b.h0 LayoutInflater inflater) {
    return inflate(inflater, f.n.l_2.i());
  }

  @f.b.h0
  @Deprecated
  public static CdkDialogBinding inflate(@f.b.h0 LayoutInflater inflater, @f.b.i0 Object component) {
    // With no parent, the inflated view has no layout parameters from a container until one adds
    // it.
    return ViewDataBinding.o0(inflater, R.layout.dialog_cdk, null, false, component);
  }

  public static CdkDialogBinding bind(@f.b.h0 View view) {
    return bind(view, f.n.l_2.i());
  }

  @Deprecated
  public static CdkDialogBinding bind(@f.b.h0 View view, @f.b.i0 Object component) {
    // The view must come from dialog_cdk or the cast and binding lookup do not fit.
    return (CdkDialogBinding)ViewDataBinding.D(component, view, R.layout.dialog_cdk);
  }
}
