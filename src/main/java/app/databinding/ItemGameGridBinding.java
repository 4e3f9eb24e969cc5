/*
 * Binds one grid cell of item_game_grid: a ConstraintLayout container, a cover image and a title.
 * It also has one bindable GameBean that the layout's expressions can read. An adapter inflates
 * the cell, or binds an existing view, and then assigns a GameBean through the abstract setter for
 * each item shown.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.bean.GameBean;

public abstract class ItemGameGridBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView title;

  /**
   * Current item for the layout; it is null until a GameBean is assigned, so the layout's
   * expressions see null before that.
   */
  @Bindable
  public GameBean mGameBean;

  /**
   * container, cover and title arrive already resolved from the inflated cell and are fixed for
   * the binding's life.
   */
  public ItemGameGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView cover, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cover = cover;
    this.title = title;
  }

  @Nullable
  public GameBean getGameBean() {
    return mGameBean;
  }

  /**
   * Called once per displayed item when the cell is reused, so the views show whatever GameBean
   * was set last.
   */
  public abstract void setGameBean(@Nullable GameBean gameBean);

  @NonNull
  public static ItemGameGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that adapters need only pass the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the cell's layout params are left unresolved until it is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_grid, null, false, component);
  }

  public static ItemGameGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_game_grid.
    return (ItemGameGridBinding)bind(component, view, R.layout.item_game_grid);
  }
}
