/*
 * Holds the single empty-state TextView for the view_list_empty layout and offers inflate and bind
 * helpers. The shorter overloads pass DataBindingUtil's default component to the longer ones,
 * which call into ViewDataBinding with the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public abstract class ListEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  /**
   * The subclass passes the located TextView; _localFieldCount is the number of observable fields
   * it tracks.
   */
  public ListEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
  }

  @NonNull
  public static ListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_list_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_list_empty, null, false, component);
  }

  public static ListEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from view_list_empty; the cast relies on that
    // layout.
    return (ListEmptyViewBinding) ViewDataBinding.bind(component, view, R.layout.view_list_empty);
  }
}
