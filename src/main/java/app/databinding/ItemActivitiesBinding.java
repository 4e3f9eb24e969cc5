/*
 * Binds the item_activities layout: it keeps references to the title, date and description text
 * views and an icon image, plus one bindable ActivityBean. inflate builds the layout, and bind
 * wraps an existing one. setActivity, implemented by a concrete subclass, supplies the bean, and
 * getActivity reads it back from mActivity.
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
import com.sw.ugames.bean.ActivityBean;

public abstract class ItemActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descText;

  /**
   * Null until setActivity or a direct assignment provides a bean; getActivity returns this field
   * as is.
   */
  @Bindable
  public ActivityBean mActivity;

  public ItemActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, TextView dateText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.dateText = dateText;
    this.descText = descText;
  }

  /**
   * Abstract, so the concrete subclass decides how the bean reaches the views.
   */
  public abstract void setActivity(@Nullable ActivityBean activity);

  @Nullable
  public ActivityBean getActivity() {
    return mActivity;
  }

  @NonNull
  public static ItemActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActivitiesBinding>inflateInternal(inflater, R.layout.item_activities, null, false, component);
  }

  @NonNull
  public static ItemActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a view that a parent will add later, pass the parent with attachToRoot false so its
    // layout params are applied without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivitiesBinding>inflateInternal(inflater, R.layout.item_activities, root, attachToRoot, component);
  }

  public static ItemActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_activities instead of inflating a new one.
    return (ItemActivitiesBinding)bind(component, view, R.layout.item_activities);
  }
}
