/*
 * Base binding for the item_main_list layout. It holds three download button, image and text sets,
 * four LinearLayouts, a fourth image without a button or text, a nested title binding for an
 * included layout, and a RecyclerView. It declares no bindable variables, so its only role is
 * typed view access. A subclass finds the views and passes them to the constructor, and the static
 * factories inflate or attach the layout with either a given component or DataBindingUtil's
 * default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;
import com.sw.ugames.ui.view.download.DownloadRectangleButton;

public abstract class ItemMainListBinding extends ViewDataBinding {
  @NonNull
  public final DownloadRectangleButton downloadButtonFirst;

  @NonNull
  public final DownloadRectangleButton downloadButtonSecond;

  @NonNull
  public final DownloadRectangleButton downloadButtonThird;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final LinearLayout layoutFourth;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  /**
   * A binding object for the included title layout, not a View; its views are reached through it.
   */
  @NonNull
  public final TitleItemBinding2 includedTitle;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageFourth;

  /**
   * All sixteen references are marked non-null and stored as given. The parameter order here is
   * the order a subclass must pass them in, so reordering the parameters also means changing every
   * caller.
   */
  public ItemMainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadRectangleButton downloadButtonFirst, DownloadRectangleButton downloadButtonSecond,
      DownloadRectangleButton downloadButtonThird, LinearLayout layoutFirst,
      LinearLayout layoutSecond, LinearLayout layoutThird, LinearLayout layoutFourth,
      ImageView imageFirst, ImageView imageSecond, ImageView imageThird,
      TitleItemBinding2 includedTitle, TextView textFirst, TextView textSecond, TextView textThird,
      RecyclerView recyclerView, ImageView imageFourth) {
    // Hands the local field count to ViewDataBinding before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButtonFirst = downloadButtonFirst;
    this.downloadButtonSecond = downloadButtonSecond;
    this.downloadButtonThird = downloadButtonThird;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.includedTitle = includedTitle;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.recyclerView = recyclerView;
    this.imageFourth = imageFourth;
  }

  @NonNull
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload taking a component, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same root and attach choice, with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view its layout params; attachToRoot true also adds it to
    // root.
    return ViewDataBinding.<ItemMainListBinding>inflateInternal(inflater, R.layout.item_main_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainListBinding>inflateInternal(inflater, R.layout.item_main_list, null, false, component);
  }

  /**
   * The view has to be the root of an item_main_list layout, since binding is resolved against
   * that layout id.
   */
  public static ItemMainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainListBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.item_main_list);
  }
}
