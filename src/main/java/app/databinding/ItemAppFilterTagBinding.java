/*
 * Wraps one filter tag row from item_app_filter_tag and exposes its CheckBox and TextView as final
 * fields. The inflate and bind factories pass R.layout.item_app_filter_tag to ViewDataBinding. The
 * class declares no bindable variables, so callers set the check state and the text directly on
 * the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public abstract class ItemAppFilterTagBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tagText;

  /**
   * Stores the two views found in the inflated row; both fields are final, so a binding always
   * points at one row's views.
   */
  public ItemAppFilterTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.tagText = tagText;
  }

  @NonNull
  public static ItemAppFilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppFilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false lets a list adapter get correctly sized rows
    // without adding them itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_app_filter_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppFilterTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppFilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's size-related layout params from its root element are
    // not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_app_filter_tag, null, false, component);
  }

  public static ItemAppFilterTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppFilterTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view; the view must come from item_app_filter_tag.
    return (ItemAppFilterTagBinding)bind(component, view, R.layout.item_app_filter_tag);
  }
}
