/*
 * Typed view handles for the search_app_history layout: an icon, a label and a RelativeLayout,
 * with no bindable variables. Callers get an instance either by inflating that layout through the
 * inflate overloads or by wrapping an already inflated view through bind. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.search_app_history.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public abstract class SearchAppHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout root;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the three handles are set once here and are
   * final.
   */
  public SearchAppHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.root = root;
  }

  public static SearchAppHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAppHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view passed in must have been inflated from
    // search_app_history for the handles to match it.
    return (SearchAppHistoryBinding)bind(component, view, R.layout.search_app_history);
  }

  @NonNull
  public static SearchAppHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchAppHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any DataBindingComponent installed through
    // DataBindingUtil.setDefaultComponent applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchAppHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchAppHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_app_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchAppHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SearchAppHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_app_history, null, false, component);
  }
}
