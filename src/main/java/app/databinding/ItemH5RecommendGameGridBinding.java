/*
 * Gives typed access to the ImageView and TextView of the item_h5_recommend_game_grid layout; it
 * has no variables or expressions of its own. Callers either inflate the layout or bind a root
 * that already exists. Every overload ends in a library call with that layout id, using the
 * default component when none is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public abstract class ItemH5RecommendGameGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * image and title are assigned once, from the views the concrete binding finds in the inflated
   * tree.
   */
  public ItemH5RecommendGameGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  public static ItemH5RecommendGameGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemH5RecommendGameGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_h5_recommend_game_grid layout.
    return (ItemH5RecommendGameGridBinding)bind(component, view, R.layout.item_h5_recommend_game_grid);
  }

  @NonNull
  public static ItemH5RecommendGameGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemH5RecommendGameGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent's layout params are applied, but the view
    // is not added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemH5RecommendGameGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemH5RecommendGameGridBinding>inflateInternal(inflater, R.layout.item_h5_recommend_game_grid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemH5RecommendGameGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemH5RecommendGameGridBinding>inflateInternal(inflater, R.layout.item_h5_recommend_game_grid, null, false, component);
  }
}
