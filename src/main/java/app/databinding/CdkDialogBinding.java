/*
 * Exposes the views of the dialog_cdk layout: several text views, two constraint containers, an
 * icon image and a frame for loading. The constructor takes these views from a concrete subclass
 * and stores each in a final field. Callers get an instance through the static inflate or bind
 * factories, which all end in ViewDataBinding with that layout id. The overloads without a
 * component use DataBindingUtil's default component.
 */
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

public abstract class CdkDialogBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView descText;

  @androidx.annotation.NonNull
  public final ConstraintLayout dialogLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout dialogLayout2;

  @androidx.annotation.NonNull
  public final ImageView iconImage;

  @androidx.annotation.NonNull
  public final TextView infoText;

  @androidx.annotation.NonNull
  public final FrameLayout loadingLayout;

  @androidx.annotation.NonNull
  public final TextView okText;

  @androidx.annotation.NonNull
  public final TextView footerText;

  /**
   * The parameter order differs from the field order: infoText comes second and okText sixth. A
   * subclass must therefore pass the views in this argument order, not in the declaration order of
   * the fields.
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

  @androidx.annotation.NonNull
  public static CdkDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so every inflation with
    // a parent takes one path.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static CdkDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cdk, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static CdkDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static CdkDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root to a
    // dialog or container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cdk, null, false, component);
  }

  public static CdkDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CdkDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (CdkDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_cdk);
  }
}
