package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.ui.view.download.DownloadRectangleButton;

import app.common.UrlConfig;

/**
 * Binding for one item_game_rank row; game and presenter are set through the abstract setters so
 * that the row is rebound.
 */
public abstract class GameRankItemBinding extends ViewDataBinding {
  @f.b.h0
  public final DownloadRectangleButton downloadButton;

  @f.b.h0
  public final LinearLayout container;

  @f.b.h0
  public final TextView nameText;

  @f.b.h0
  public final ImageView iconImage;

  @f.b.h0
  public final TextView rankText;

  @f.b.h0
  public final TextView scoreText;

  @f.b.h0
  public final TextView sizeText;

  /**
   * Public for the generated subclass; writing it directly skips the rebind that setGame queues.
   */
  @f.n.c_2
  public GameBean game;

  @f.n.c_2
  public UrlConfig presenter;

  /**
   * Arguments must follow this order; it matches the field order.
   */
  public GameRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadRectangleButton downloadButton, LinearLayout container, TextView nameText,
      ImageView iconImage, TextView rankText, TextView scoreText, TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.container = container;
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.rankText = rankText;
    this.scoreText = scoreText;
    this.sizeText = sizeText;
  }

  public abstract void setGame(@f.b.i0 GameBean game);

  @f.b.i0
  public GameBean getGame() {
    return game;
  }

  public abstract void setPresenter(@f.b.i0 UrlConfig presenter);

  @f.b.i0
  public UrlConfig getPresenter() {
    return presenter;
  }

  @f.b.h0
  public static GameRankItemBinding inflate(@f.b.h0 LayoutInflater inflater, @f.b.i0 ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, f.n.l_2.i());
  }

  @f.b.h0
  @Deprecated
  public static GameRankItemBinding inflate(@f.b.h0 LayoutInflater inflater, @f.b.i0 ViewGroup root,
      boolean attachToRoot, @f.b.i0 Object component) {
    // With attachToRoot false a list adapter can add the row itself later.
    return ViewDataBinding.o0(inflater, R.layout.item_game_rank, root, attachToRoot, component);
  }

  @f.b.h0
  public static GameRankItemBinding inflate(@f.b.h0 LayoutInflater inflater) {
    return inflate(inflater, f.n.l_2.i());
  }

  @f.b.h0
  @Deprecated
  public static GameRankItemBinding inflate(@f.b.h0 LayoutInflater inflater, @f.b.i0 Object component) {
    // A row inflated this way has no parent layout parameters.
    return ViewDataBinding.o0(inflater, R.layout.item_game_rank, null, false, component);
  }

  public static GameRankItemBinding bind(@f.b.h0 View view) {
    return bind(view, f.n.l_2.i());
  }

  @Deprecated
  public static GameRankItemBinding bind(@f.b.h0 View view, @f.b.i0 Object component) {
    // The view must come from item_game_rank or the binding does not match.
    return (GameRankItemBinding)ViewDataBinding.D(component, view, R.layout.item_game_rank);
  }
}
