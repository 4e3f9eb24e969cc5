/*
 * Binds the dialog_game_subscribe layout to seven typed view references and one bindable
 * BaseDialogFragment variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The shorter
 * overloads only fill in the default binding component from DataBindingUtil. setViewModel is
 * abstract, so a concrete subclass decides how the variable is stored and rebound; getViewModel
 * only reads the field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class GameSubscribeDialogBinding extends ViewDataBinding  {

  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView messageView;
  @NonNull
  public final FrameLayout buttonContainer;
  @NonNull
  public final TextView confirmView;
  @NonNull
  public final EditText inputEdit;
  @Bindable
  public BaseDialogFragment viewModel;
  /**
   * The views are stored once in final fields, so each reference stays fixed for the life of this
   * binding; _localFieldCount is passed to the base class unchanged.
   */
  public GameSubscribeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout rootLayout, ImageView iconView, TextView titleView, TextView messageView
      , FrameLayout buttonContainer, TextView confirmView, EditText inputEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.buttonContainer = buttonContainer;
    this.confirmView = confirmView;
    this.inputEdit = inputEdit;
  }
  public abstract void setViewModel(@Nullable BaseDialogFragment viewModel);
  @Nullable
  public BaseDialogFragment getViewModel() {
    return viewModel;
  }
  /**
   * Inflates a fresh view tree; with attachToRoot false, root serves only for layout parameters,
   * following the usual LayoutInflater rule.
   */
  @NonNull
  public static GameSubscribeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static GameSubscribeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static GameSubscribeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static GameSubscribeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with the fixed layout id, so the returned binding
    // always matches dialog_game_subscribe.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_game_subscribe, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static GameSubscribeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_game_subscribe, null, false, component);
  }
  @Deprecated
  public static GameSubscribeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.dialog_game_subscribe);
  }
}
