/*
 * Holds the views of a game row with score and comment text: six views handed in by a subclass,
 * plus two extra names for the tag images. inflate and bind both use the default component with
 * the item_main_comment_game layout.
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

/**
 * Binding for item_main_comment_game.
 */
public abstract class ItemMainCommentGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView tag1;

  @NonNull
  public final ImageView tag2;

  /** The names the game holder uses for the two tag images. */
  public final ImageView firstImage;
  /**
   * firstImage and secondImage are the same objects as tag1 and tag2, assigned in the constructor.
   * A change made through either name affects the same view.
   */
  public final ImageView secondImage;

  protected ItemMainCommentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView scoreText, TextView commentText, TextView nameText, ImageView tag1, ImageView tag2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.scoreText = scoreText;
    this.commentText = commentText;
    this.nameText = nameText;
    this.firstImage = tag1;
    this.secondImage = tag2;
    this.tag1 = tag1;
    this.tag2 = tag2;
  }

  @NonNull
  public static ItemMainCommentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout params but the view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_comment_game, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemMainCommentGameBinding bind(@NonNull View view) {
    // The view must be the root of an item_main_comment_game layout.
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_main_comment_game);
  }
}
