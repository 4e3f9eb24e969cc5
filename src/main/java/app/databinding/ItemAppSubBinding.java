/*
 * Holds references to the eight views of the item_app_sub_4 layout: a DownloadRectangleButton,
 * name and size texts, three images, an info LinearLayout and a divider view. This class declares
 * no bindable variables, so filling these views falls to whoever holds the binding. Instances come
 * from an inflate overload or from bind on an existing view. Each path reaches ViewDataBinding
 * with R.layout.item_app_sub_4 and uses the default binding component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.ui.view.download.DownloadRectangleButton;

public abstract class ItemAppSubBinding extends ViewDataBinding {
  /**
   * Typed as DownloadRectangleButton rather than a plain View, so its own methods can be called
   * without a cast.
   */
  @NonNull
  public final DownloadRectangleButton downloadButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView sizeText;

  /**
   * Typed as View, so only generic View methods are available on it.
   */
  @NonNull
  public final View divider;

  public ItemAppSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadRectangleButton downloadButton, TextView nameText, ImageView iconImage,
      ImageView tagImage, ImageView badgeImage, LinearLayout infoLayout, TextView sizeText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.tagImage = tagImage;
    this.badgeImage = badgeImage;
    this.infoLayout = infoLayout;
    this.sizeText = sizeText;
    this.divider = divider;
  }

  @NonNull
  public static ItemAppSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAppSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemAppSubBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_app_sub_4, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemAppSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemAppSubBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_app_sub_4, null, false, bindingComponent);
  }

  public static ItemAppSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppSubBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires the binding created for item_app_sub_4 to be of this type.
    return (ItemAppSubBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_app_sub_4);
  }
}
