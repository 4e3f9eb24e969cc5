/*
 * Binds one installed-game row from item_my_game_installed: a DownloadRectangleButton, a name, an
 * icon and a size text. The row also holds a bindable DownInfo for the layout's expressions. The
 * describe and size fields hold the same TextView, so both names refer to a single widget.
 * Instances come from the inflate or bind factories, which all use
 * R.layout.item_my_game_installed.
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

public abstract class ItemMyGameInstalledBinding extends ViewDataBinding {
  @NonNull
  public final DownloadRectangleButton downloadButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView size;

  /** The name the row holder uses for the size text. */
  public final TextView describe;

  /**
   * Row data read by the layout; it is null until a DownInfo is assigned.
   */
  @Bindable
  public DownInfo mDownInfo;

  /**
   * Only four views are passed in; no separate view exists for describe.
   */
  public ItemMyGameInstalledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadRectangleButton downloadButton, TextView name, ImageView icon, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.name = name;
    this.icon = icon;
    this.size = size;
    // Shares the size view, so describe.setText(s) and size.setText(s) change the same widget, and
    // the later call wins.
    this.describe = size;
  }

  @Nullable
  public DownInfo getDownInfo() {
    return mDownInfo;
  }

  /**
   * Abstract; the concrete binding decides how the new DownInfo is stored and reflected.
   */
  public abstract void setDownInfo(@Nullable DownInfo downInfo);

  @NonNull
  public static ItemMyGameInstalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGameInstalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false keeps the row detached while giving it its layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_game_installed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyGameInstalledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGameInstalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_game_installed, null, false, component);
  }

  public static ItemMyGameInstalledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyGameInstalledBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from item_my_game_installed.
    return (ItemMyGameInstalledBinding)bind(component, view, R.layout.item_my_game_installed);
  }
}
