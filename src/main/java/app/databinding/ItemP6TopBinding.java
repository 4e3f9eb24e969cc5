/*
 * Declares the data-binding class for the item_p6_top layout. It holds three
 * DownloadRectangleButtons, four LinearLayouts, three ImageViews, three TextViews and an included
 * TitleItemBinding2 header, with no bindable variables. The static factories inflate or bind with
 * R.layout.item_p6_top and cast the result. That result is a concrete subclass registered for the
 * layout, which supplies the binding logic.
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

public abstract class ItemP6TopBinding extends ViewDataBinding {

  @NonNull
  public final DownloadRectangleButton firstButton;

  @NonNull
  public final DownloadRectangleButton secondButton;

  @NonNull
  public final DownloadRectangleButton thirdButton;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thumbImage;

  /**
   * A nested binding for the included header layout. Its views are reached through this object
   * rather than directly.
   */
  @NonNull
  public final TitleItemBinding2 includedHeader;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * A concrete subclass passes in views it has already located, in this fixed order. Swapping two
   * arguments of the same type would silently attach the wrong view to a field.
   */
  public ItemP6TopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadRectangleButton firstButton, DownloadRectangleButton secondButton,
      DownloadRectangleButton thirdButton, LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, LinearLayout fourthLayout, ImageView firstImage,
      ImageView secondImage, ImageView thumbImage, TitleItemBinding2 includedHeader,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thumbImage = thumbImage;
    this.includedHeader = includedHeader;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public static ItemP6TopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemP6TopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemP6TopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds whatever binding is registered for item_p6_top. The cast requires
    // that binding to extend this class.
    return (ItemP6TopBinding)inflateInternal(inflater, R.layout.item_p6_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemP6TopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The no-parent variant: the root gets no layout params from a parent.
    return (ItemP6TopBinding)inflateInternal(inflater, R.layout.item_p6_top, null, false, component);
  }

  public static ItemP6TopBinding bind(@NonNull View view) {
    // Wraps an already inflated item_p6_top view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemP6TopBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and narrows the result to this type.
    return (ItemP6TopBinding)bind(component, view, R.layout.item_p6_top);
  }
}
