/*
 * Binds the item_app_sub_1 layout, keeping references to a DownloadRectangleButton, an icon image
 * and a name text. It declares no bindable variables, so callers fill these views directly through
 * the fields. Instances come from inflate, which builds the layout, or from bind, which wraps an
 * existing view from it.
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

public abstract class ItemAppSub1Binding extends ViewDataBinding {
  @NonNull
  public final DownloadRectangleButton downloadButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  /**
   * Each view parameter is stored in the field of the same name; _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  public ItemAppSub1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadRectangleButton downloadButton, ImageView iconImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemAppSub1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppSub1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppSub1Binding>inflateInternal(inflater, R.layout.item_app_sub_1, null, false, component);
  }

  @NonNull
  public static ItemAppSub1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new views to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppSub1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppSub1Binding>inflateInternal(inflater, R.layout.item_app_sub_1, root, attachToRoot, component);
  }

  public static ItemAppSub1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppSub1Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned by the base bind, which picks the binding from the layout
    // id.
    return (ItemAppSub1Binding)bind(component, view, R.layout.item_app_sub_1);
  }
}
