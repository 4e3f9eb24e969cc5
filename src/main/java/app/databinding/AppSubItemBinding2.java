package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

/**
 * Binding for item_app_sub_5, which exposes only its icon view.
 */
public abstract class AppSubItemBinding2 extends ViewDataBinding {
  @f.b.h0
  public final ImageView icon;

  public AppSubItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  @f.b.h0
  public static AppSubItemBinding2 inflate(@f.b.h0 LayoutInflater inflater, @f.b.i0 ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, f.n.l_2.i());
  }

  @f.b.h0
  @Deprecated
  public static AppSubItemBinding2 inflate(@f.b.h0 LayoutInflater inflater, @f.b.i0 ViewGroup root,
      boolean attachToRoot, @f.b.i0 Object component) {
    // root supplies layout parameters; attachToRoot decides whether the view is also added.
    return ViewDataBinding.o0(inflater, R.layout.item_app_sub_5, root, attachToRoot, component);
  }

  @f.b.h0
  public static AppSubItemBinding2 inflate(@f.b.h0 LayoutInflater inflater) {
    return inflate(inflater, f.n.l_2.i());
  }

  @f.b.h0
  @Deprecated
  public static AppSubItemBinding2 inflate(@f.b.h0 LayoutInflater inflater, @f.b.i0 Object component) {
    // A detached view, with no parent layout parameters.
    return ViewDataBinding.o0(inflater, R.layout.item_app_sub_5, null, false, component);
  }

  public static AppSubItemBinding2 bind(@f.b.h0 View view) {
    return bind(view, f.n.l_2.i());
  }

  @Deprecated
  public static AppSubItemBinding2 bind(@f.b.h0 View view, @f.b.i0 Object component) {
    // The view must come from item_app_sub_5 for this cast to hold.
    return (AppSubItemBinding2)ViewDataBinding.D(component, view, R.layout.item_app_sub_5);
  }
}
