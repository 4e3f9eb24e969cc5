/*
 * Holds typed references to the views of the item_app_2 layout: a nested header binding and a
 * RecyclerView. It also offers static factories that create the binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and the shorter overloads pass
 * DataBindingUtil's default component. bind wraps a view that is already inflated instead of
 * building a new hierarchy.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;

public abstract class AppItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TitleItemBinding2 headerLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives the child views already found by the concrete subclass. Both fields are final and
   * marked non-null, so the subclass must pass views that exist in the layout.
   */
  public AppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleItemBinding2 headerLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
  }

  @androidx.annotation.NonNull
  public static AppItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static AppItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_app_2, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static AppItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static AppItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container and is left
    // detached for the caller to attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_app_2, null, false, component);
  }

  public static AppItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (AppItemBinding)ViewDataBinding.bind(component, view, R.layout.item_app_2);
  }
}
