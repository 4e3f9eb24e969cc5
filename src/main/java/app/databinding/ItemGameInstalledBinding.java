/*
 * Binds the item_game_installed layout: it holds references to a DownloadRectangleButton, name and
 * size text views and an icon image, plus one bindable DownInfo. Instances come from inflate or
 * bind. setInfo, implemented by a concrete subclass, takes the DownInfo, and getInfo reads it back
 * from mInfo.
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
import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.ui.view.download.DownloadRectangleButton;

public abstract class ItemGameInstalledBinding extends ViewDataBinding {
  @NonNull
  public final DownloadRectangleButton downloadButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView sizeText;

  /**
   * Public and bindable; stays null until setInfo or a direct assignment, and getInfo returns it
   * unchanged.
   */
  @Bindable
  public DownInfo mInfo;

  /**
   * Arguments must follow this order: downloadButton, nameText, iconImage, sizeText. nameText and
   * sizeText share a type, so swapping them still compiles.
   */
  public ItemGameInstalledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadRectangleButton downloadButton, TextView nameText, ImageView iconImage,
      TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.sizeText = sizeText;
  }

  public abstract void setInfo(@Nullable DownInfo info);

  @Nullable
  public DownInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemGameInstalledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameInstalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and the caller attaches
    // it.
    return ViewDataBinding.<ItemGameInstalledBinding>inflateInternal(inflater, R.layout.item_game_installed, null, false, component);
  }

  @NonNull
  public static ItemGameInstalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameInstalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when present it supplies layout params, and with attachToRoot true it also
    // receives the views.
    return ViewDataBinding.<ItemGameInstalledBinding>inflateInternal(inflater, R.layout.item_game_installed, root, attachToRoot, component);
  }

  public static ItemGameInstalledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameInstalledBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGameInstalledBinding)bind(component, view, R.layout.item_game_installed);
  }
}
