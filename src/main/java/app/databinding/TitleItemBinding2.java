/*
 * Base binding for a title row with a divider, a container, and title and subtitle texts, bound to
 * a TitleBean held in mData. Subclasses implement setData, and getData returns whatever mData
 * currently holds. The static inflate and bind methods all resolve to the item_main_title layout.
 * The non-deprecated ones supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.bean.TitleBean;

public abstract class TitleItemBinding2 extends ViewDataBinding {
  /**
   * Bindable, so observers can be notified under its id. Nothing in this class assigns it.
   */
  @Bindable
  public TitleBean mData;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public TitleItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                           View divider, LinearLayout titleContainer, TextView titleText,
                           TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleContainer = titleContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setData(@Nullable TitleBean data);

  @Nullable
  public TitleBean getData() {
    // Returns null until a bean has been assigned.
    return mData;
  }

  @NonNull
  public static TitleItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleItemBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object _bindingComponent) {
    // With attachToRoot true the new row is added to root at once. With false, root only supplies
    // layout parameters.
    return (TitleItemBinding2)inflateInternal(inflater, R.layout.item_main_title, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TitleItemBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
                                                       @Nullable Object _bindingComponent) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved until the
    // view is added to a container.
    return (TitleItemBinding2)inflateInternal(inflater, R.layout.item_main_title, null, false, _bindingComponent);
  }

  /**
   * Attaches a binding to a view that was already inflated from item_main_title.
   */
  public static TitleItemBinding2 bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleItemBinding2 bindWithComponent(@NonNull View view,
                                                    @Nullable Object _bindingComponent) {
    return (TitleItemBinding2)bind(_bindingComponent, view, R.layout.item_main_title);
  }
}
