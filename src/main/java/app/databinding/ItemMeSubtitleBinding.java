/*
 * Abstract binding for the item_me_subtitle row. It exposes final references to an icon, a title
 * and a divider view, plus one bindable MenuBean that getMenu reads back directly. The static
 * factories inflate or bind that layout, substitute DataBindingUtil.getDefaultComponent() when no
 * component is given, and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.bean.MenuBean;

public abstract class ItemMeSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  /**
   * Bindable field; getMenu returns it directly, so it reflects whatever was last assigned to it.
   */
  @Bindable
  public MenuBean menu;

  public ItemMeSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.divider = divider;
  }

  public abstract void setMenu(@Nullable MenuBean menu);

  @Nullable
  public MenuBean getMenu() {
    return this.menu;
  }

  public static ItemMeSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited ViewDataBinding.bind(Object, View, int), because this class's own
    // bind overloads take no layout id.
    return (ItemMeSubtitleBinding)bind(component, view, R.layout.item_me_subtitle);
  }

  @NonNull
  public static ItemMeSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMeSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params. The cast assumes this layout's binding is of this type.
    return (ItemMeSubtitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_me_subtitle, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemMeSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout params are not resolved against any container.
    return (ItemMeSubtitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_me_subtitle, null, false, component);
  }
}
