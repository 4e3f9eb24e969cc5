/*
 * Abstract binding with no variables: it only exposes the layout's title text and list, for
 * callers to fill by hand.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sw.ugames.R;

/**
 * Binding for item_app_filter_holder.
 */
public abstract class ItemAppFilterHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both views arrive from the subclass, which finds them by id.
   */
  protected ItemAppFilterHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemAppFilterHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The mapper's item_app_filter_holder entry builds the returned object.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_app_filter_holder, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws IllegalArgumentException through the mapper unless the view's tag is
   * layout/item_app_filter_holder_0.
   */
  public static ItemAppFilterHolderBinding bind(@NonNull View view) {
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_app_filter_holder);
  }
}
