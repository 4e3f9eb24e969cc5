/*
 * Exposes the single ImageView, likeImage, of the item_main_likes_game layout, with no bindable
 * variables declared here. Each inflate overload reaches ViewDataBinding.inflateInternal for
 * R.layout.item_main_likes_game, using the default binding component unless one is supplied. bind
 * wraps a view already inflated from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public abstract class ItemMainLikesGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView likeImage;

  public ItemMainLikesGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView likeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeImage = likeImage;
  }

  @NonNull
  public static ItemMainLikesGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainLikesGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent as root, even with attachToRoot false, lets XML layout params be resolved
    // against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainLikesGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemMainLikesGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_likes_game, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemMainLikesGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemMainLikesGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_likes_game, null, false, bindingComponent);
  }

  public static ItemMainLikesGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainLikesGameBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires the view to come from item_main_likes_game; the one-argument bind uses the
    // default component.
    return (ItemMainLikesGameBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_main_likes_game);
  }
}
