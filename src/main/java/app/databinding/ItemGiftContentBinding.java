/*
 * Keeps one GameBagDetails variable beside references to the name, count, price, description and
 * icon views of the item_gift_content layout. The variable is read through getGameBagDetails,
 * while writing it is left to the abstract setGameBagDetails. The static inflate and bind
 * factories default the binding component and pass R.layout.item_gift_content to ViewDataBinding.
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
import com.sw.ugames.bean.GameBagDetails;

public abstract class ItemGiftContentBinding extends ViewDataBinding {
  @Bindable
  public GameBagDetails gameBagDetails;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Views are passed as nameText, countText, priceText, icon, description, which is not the field
   * order, so positional callers must follow this list.
   */
  public ItemGiftContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView countText, TextView priceText, ImageView icon,
      TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.countText = countText;
    this.icon = icon;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  /**
   * The getter returns the gameBagDetails field, so it reflects a value set here only if the
   * implementation stores it in that field.
   */
  public abstract void setGameBagDetails(@Nullable GameBagDetails gameBagDetails);

  @Nullable
  public GameBagDetails getGameBagDetails() {
    return gameBagDetails;
  }

  @NonNull
  public static ItemGiftContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftContentBinding>inflateInternal(inflater, R.layout.item_gift_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGiftContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftContentBinding>inflateInternal(inflater, R.layout.item_gift_content, null, false, component);
  }

  public static ItemGiftContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that roots an item_gift_content hierarchy.
    return (ItemGiftContentBinding)bind(component, view, R.layout.item_gift_content);
  }
}
