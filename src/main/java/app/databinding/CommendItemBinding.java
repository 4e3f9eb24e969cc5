/*
 * Base binding for a recommendation list item. It exposes the item's button, texts, images,
 * layouts, recycler list and a nested title binding as public final fields. Subclasses pass the
 * located views in through the constructor. The static bind and inflate methods only pick the
 * item_main_commend layout and a binding component, then cast what the base class returns. The
 * overloads without a component pass DataBindingUtil's default component, so every form ends in
 * one of the same two base calls.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;

/**
 * item_main_commend 版面的綁定
 */
public abstract class CommendItemBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Nested binding for the included title row, so its views are reached through it rather than as
   * fields here.
   */
  @NonNull
  public final TitleItemBinding2 titleBinding;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * The local field count goes straight to the base class and sets how many observable slots it
   * tracks. Each view argument is stored unchanged.
   */
  public CommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            Button actionButton, TextView titleView, TextView subtitleView, RelativeLayout rootLayout,
                            ImageView coverImage, ImageView avatarImage, TitleItemBinding2 titleBinding, LinearLayout contentLayout,
                            TextView moreText, RecyclerView recyclerView, ImageView leftIcon, ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.titleBinding = titleBinding;
    this.contentLayout = contentLayout;
    this.moreText = moreText;
    this.recyclerView = recyclerView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  /**
   * Works on a view already inflated from item_main_commend, for example a recycler item view,
   * instead of inflating a new one.
   */
  public static CommendItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommendItemBinding bindWithComponent(@NonNull View view,
                                                     @Nullable Object _bindingComponent) {
    return (CommendItemBinding)bind(_bindingComponent, view, R.layout.item_main_commend);
  }

  @NonNull
  public static CommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters. This is the usual case in
   * a RecyclerView adapter, where the list attaches the view itself.
   */
  @NonNull
  public static CommendItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommendItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object _bindingComponent) {
    return (CommendItemBinding)inflateInternal(inflater, R.layout.item_main_commend,
        root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CommendItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                        @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the root's layout parameters from the XML
    // are not resolved against any parent.
    return (CommendItemBinding)inflateInternal(inflater, R.layout.item_main_commend, null, false, _bindingComponent);
  }
}
