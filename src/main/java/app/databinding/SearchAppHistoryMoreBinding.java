/*
 * Provides only factories for the search_app_history_more layout. The binding declares no views
 * and no variables, so what callers get from it is the root view, reached through the inherited
 * getRoot. Each overload delegates to the library with that layout id, adding the default
 * component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public abstract class SearchAppHistoryMoreBinding extends ViewDataBinding {
  /**
   * Takes no view references; the superclass keeps the root.
   */
  public SearchAppHistoryMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static SearchAppHistoryMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAppHistoryMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a search_app_history_more layout.
    return (SearchAppHistoryMoreBinding)bind(component, view, R.layout.search_app_history_more);
  }

  @NonNull
  public static SearchAppHistoryMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchAppHistoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchAppHistoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchAppHistoryMoreBinding>inflateInternal(inflater, R.layout.search_app_history_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchAppHistoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached.
    return ViewDataBinding.<SearchAppHistoryMoreBinding>inflateInternal(inflater, R.layout.search_app_history_more, null, false, component);
  }
}
