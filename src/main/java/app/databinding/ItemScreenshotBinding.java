/*
 * Typed access to the item_screenshot layout: one ImageView and a single bindable imageUrl string.
 * Instances come from the inflate and bind overloads, which call ViewDataBinding.inflateInternal
 * or bind with R.layout.item_screenshot. When no component is passed, they use
 * DataBindingUtil.getDefaultComponent(). The URL setter is abstract and implemented by a generated
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public abstract class ItemScreenshotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Null until a value is assigned; getImageUrl returns whatever the field holds, including null.
   */
  @Bindable
  public String imageUrl;

  public ItemScreenshotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @Deprecated
  @NonNull
  public static ItemScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemScreenshotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_screenshot, null, false, component);
  }

  @NonNull
  public static ItemScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemScreenshotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, so the caller must not add it
    // again.
    return (ItemScreenshotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_screenshot, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemScreenshotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScreenshotBinding)bind(component, view, R.layout.item_screenshot);
  }

  @Nullable
  public String getImageUrl() {
    return imageUrl;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);
}
