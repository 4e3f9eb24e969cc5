/*
 * Exposes the icon and RecyclerView of the popup_recent_games layout to callers, with no bindable
 * variables. The static inflate and bind methods look up the layout by resource id and use
 * DataBindingUtil's default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;

public abstract class RecentGamesPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the views in this order: the icon first, then the list.
   */
  public RecentGamesPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecentGamesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentGamesPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentGamesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters; attachToRoot decides whether the popup view is
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.popup_recent_games, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecentGamesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.popup_recent_games, null, false, component);
  }

  public static RecentGamesPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentGamesPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from popup_recent_games.
    return (RecentGamesPopupBinding) ViewDataBinding.bind(component, view, R.layout.popup_recent_games);
  }
}
