/*
 * Holds the rebate dialog's views and two bindable variables: rebateInfo, a UserInfoViewModel, and
 * rebateHandler, a RebateDialog. The setters are left to a subclass, and the getters return the
 * stored fields. inflate and bind tie the binding to the dialog_rebate layout through the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.game.click.RebateDialog;
import app.home.vm.UserInfoViewModel;
import com.sw.ugames.R;

/**
 * Binding for dialog_rebate.
 */
public abstract class RebateDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etExtra;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Protected, so outside code writes it only through setRebateInfo, which the subclass
   * implements. The same holds for rebateHandler.
   */
  @Bindable
  protected UserInfoViewModel rebateInfo;

  @Bindable
  protected RebateDialog rebateHandler;

  protected RebateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogLayout, TextView dialogTitle, EditText etAmount, EditText etExtra, EditText etName, EditText etPhone, EditText etRemark, LinearLayout llContent, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLayout = dialogLayout;
    this.dialogTitle = dialogTitle;
    this.etAmount = etAmount;
    this.etExtra = etExtra;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.llContent = llContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Abstract: the subclass decides how the new value is stored and when the views refresh. Null is
   * allowed by the annotation.
   */
  public abstract void setRebateInfo(@Nullable UserInfoViewModel rebateInfo);

  @Nullable
  public UserInfoViewModel getRebateInfo() {
    return rebateInfo;
  }

  public abstract void setRebateHandler(@Nullable RebateDialog rebateHandler);

  @Nullable
  public RebateDialog getRebateHandler() {
    return rebateHandler;
  }

  @NonNull
  public static RebateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a null root with attachToRoot false gives a view that is not attached to any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rebate, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static RebateDialogBinding bind(@NonNull View view) {
    // The view passed in must be the root of a dialog_rebate layout.
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_rebate);
  }
}
