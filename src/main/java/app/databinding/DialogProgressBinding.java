/*
 * Abstract binding for the progress dialog with two variables: the CommonDialogBean shown, and a
 * BaseDialogFragment named viewModel. Subclasses store them in the protected fields that the
 * getters return.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.BaseDialogFragment;
import com.sw.ugames.R;
import com.sw.ugames.bean.CommonDialogBean;

/**
 * Binding for dialog_progress: the download progress dialog with its message and close image.
 */
public abstract class DialogProgressBinding extends ViewDataBinding {
  /**
   * The views are fixed at construction and never null; the subclass maps them from the layout and
   * passes them in.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout dialogLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Null until setCommonDialog is called.
   */
  @Bindable
  protected CommonDialogBean commonDialog;

  @Bindable
  protected BaseDialogFragment viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the four views arrive already cast by the
   * subclass.
   */
  protected DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, FrameLayout dialogLayout, TextView messageText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.dialogLayout = dialogLayout;
    this.messageText = messageText;
    this.progressBar = progressBar;
  }

  public abstract void setCommonDialog(@Nullable CommonDialogBean commonDialog);

  @Nullable
  public CommonDialogBean getCommonDialog() {
    return commonDialog;
  }

  public abstract void setViewModel(@Nullable BaseDialogFragment viewModel);

  @Nullable
  public BaseDialogFragment getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The mapper's dialog_progress entry builds the returned object after checking the inflated
    // root's tag.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_progress, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogProgressBinding bind(@NonNull View view) {
    // Throws IllegalArgumentException through the mapper unless the view's tag is
    // layout/dialog_progress_0.
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_progress);
  }
}
