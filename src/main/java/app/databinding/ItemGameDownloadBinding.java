/*
 * Abstract binding for a download list row with an icon, name, description, a
 * DownloadManagerRectangleButton and a status image, plus one DownInfo variable whose setter the
 * subclass provides.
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
import com.sw.ugames.ui.view.download.DownloadManagerRectangleButton;

/**
 * Binding for item_game_download.
 */
public abstract class ItemGameDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView describe;

  @NonNull
  public final DownloadManagerRectangleButton downloadButton;

  @NonNull
  public final ImageView statusImage;

  /**
   * Null until setDownInfo is called; getDownInfo returns whatever was last stored.
   */
  @Bindable
  protected DownInfo downInfo;

  /**
   * The five views arrive from the subclass, already cast.
   */
  protected ItemGameDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name, TextView describe, DownloadManagerRectangleButton downloadButton, ImageView statusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.describe = describe;
    this.downloadButton = downloadButton;
    this.statusImage = statusImage;
  }

  public abstract void setDownInfo(@Nullable DownInfo downInfo);

  @Nullable
  public DownInfo getDownInfo() {
    return downInfo;
  }

  @NonNull
  public static ItemGameDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The mapper's item_game_download entry builds the returned object.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_download, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemGameDownloadBinding bind(@NonNull View view) {
    // Throws IllegalArgumentException through the mapper unless the view's tag is
    // layout/item_game_download_0.
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_game_download);
  }
}
