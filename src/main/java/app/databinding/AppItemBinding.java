package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;

/**
 * Binding for item_app_2, a header view plus a nested recycler view, with no bound variables.
 */
public abstract class AppItemBinding extends ViewDataBinding {
  @f.b.h0
  public final AppItemHeaderView headerLayout;

  @f.b.h0
  public final RecyclerView recyclerView;

  public AppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppItemHeaderView headerLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
  }

  @f.b.h0
  public static AppItemBinding inflate(@f.b.h0 LayoutInflater inflater, @f.b.i0 ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, f.n.l_2.i());
  }

  @f.b.h0
  @Deprecated
  public static AppItemBinding inflate(@f.b.h0 LayoutInflater inflater, @f.b.i0 ViewGroup root,
      boolean attachToRoot, @f.b.i0 Object component) {
    // When attachToRoot is true the view is added to root at once.
    return ViewDataBinding.o0(inflater, R.layout.item_app_2, root, attachToRoot, component);
  }

  @f.b.h0
  public static AppItemBinding inflate(@f.b.h0 LayoutInflater inflater) {
    return inflate(inflater, f.n.l_2.i());
  }

  @f.b.h0
  @Deprecated
  public static AppItemBinding inflate(@f.b.h0 LayoutInflater inflater, @f.b.i0 Object component) {
    // Inflates without a parent, so layout parameters come only from the layout itself.
    return ViewDataBinding.o0(inflater, R.layout.item_app_2, null, false, component);
  }

  public static AppItemBinding bind(@f.b.h0 View view) {
    return bind(view, f.n.l_2.i());
  }

  @Deprecated
  public static AppItemBinding bind(@f.b.h0 View view, @f.b.i0 Object component) {
    // Only views from item_app_2 can be bound here; others fail the lookup.
    return (AppItemBinding)ViewDataBinding.D(component, view, R.layout.item_app_2);
  }
}
