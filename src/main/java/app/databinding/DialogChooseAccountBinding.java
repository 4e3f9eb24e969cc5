/*
 * Holds fixed references to the views of the dialog_choose_account layout and supplies static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * short inflate or bind overload fills in DataBindingUtil's default component and forwards to the
 * overload that takes a component. Only those deprecated overloads name
 * R.layout.dialog_choose_account when calling into ViewDataBinding. Every view field is set once
 * in the constructor and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public abstract class DialogChooseAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountList;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout accountContainer;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final CheckedTextView defaultCheck;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final CheckedTextView selectedCheck;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView title;

  /**
   * Parameter order differs from the field order, with balanceText first and accountList second,
   * so a subclass passing views positionally must follow this list and not the field declarations.
   */
  public DialogChooseAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceText, LinearLayout accountList, ConstraintLayout rootContainer, ImageView avatar,
      TextView nameText, FrameLayout accountContainer, TextView title, CheckedTextView defaultCheck,
      CheckedTextView selectedCheck) {
    // The base class keeps the component, the root view and the number of local fields it may
    // observe, and the view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountList = accountList;
    this.avatar = avatar;
    this.accountContainer = accountContainer;
    this.balanceText = balanceText;
    this.defaultCheck = defaultCheck;
    this.rootContainer = rootContainer;
    this.selectedCheck = selectedCheck;
    this.nameText = nameText;
    this.title = title;
  }

  @NonNull
  public static DialogChooseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root; when false, root only
    // supplies layout parameters, and a null root leaves the view detached.
    return ViewDataBinding.<DialogChooseAccountBinding>inflateInternal(inflater, R.layout.dialog_choose_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChooseAccountBinding>inflateInternal(inflater, R.layout.dialog_choose_account, null, false, component);
  }

  public static DialogChooseAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_choose_account hierarchy, because the
    // layout id passed here selects which binding is built.
    return (DialogChooseAccountBinding)bind(component, view, R.layout.dialog_choose_account);
  }
}
