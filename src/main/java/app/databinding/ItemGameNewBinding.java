/*
 * Holds references to the three views of the item_game_new layout: a DownloadRectangleButton, an
 * icon ImageView and a name TextView. This class declares no bindable variables. Every inflate
 * overload ends in ViewDataBinding.inflateInternal for R.layout.item_game_new, and bind wraps a
 * view already inflated from that layout. Both use the default binding component unless one is
 * passed.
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
import com.sw.ugames.ui.view.download.DownloadRectangleButton;

public abstract class ItemGameNewBinding extends ViewDataBinding {
  /**
   * A DownloadRectangleButton rather than a plain View, so its own methods can be used directly.
   */
  @NonNull
  public final DownloadRectangleButton downloadButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  public ItemGameNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadRectangleButton downloadButton, ImageView iconImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemGameNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root returns detached and without container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemGameNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_game_new, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemGameNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemGameNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_game_new, null, false, bindingComponent);
  }

  public static ItemGameNewBinding bind(@NonNull View view) {
    // Wraps an existing item_game_new view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires that the view was inflated from item_game_new.
    return (ItemGameNewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_game_new);
  }
}
