/*
 * Gives typed access to the views of the item_game_rank row: a download button, a container, name,
 * rank, score and size texts, and an icon. It also holds two bindable variables, a GameBean and a
 * UrlConfig named presenter. Subclasses implement the abstract setters that feed these variables
 * to the views, and the getters just return the public fields. Static inflate and bind factories
 * create the binding for that layout through ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
 */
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

public abstract class GameRankItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final DownloadRectangleButton downloadButton;

  @androidx.annotation.NonNull
  public final LinearLayout container;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final ImageView iconImage;

  @androidx.annotation.NonNull
  public final TextView rankText;

  @androidx.annotation.NonNull
  public final TextView scoreText;

  @androidx.annotation.NonNull
  public final TextView sizeText;

  /**
   * Writing this field directly skips setGame, so nothing in this class schedules a rebind for the
   * new game.
   */
  @androidx.databinding.Bindable
  public GameBean game;

  /**
   * The same rule applies here: change it through setPresenter rather than by assignment.
   */
  @androidx.databinding.Bindable
  public UrlConfig presenter;

  /**
   * The seven views arrive in the same order as the fields are declared and are stored unchanged.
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

  /**
   * Abstract, so the subclass decides which views depend on the game and how they are refreshed;
   * null is allowed.
   */
  public abstract void setGame(@androidx.annotation.Nullable GameBean game);

  @androidx.annotation.Nullable
  public GameBean getGame() {
    return game;
  }

  public abstract void setPresenter(@androidx.annotation.Nullable UrlConfig presenter);

  @androidx.annotation.Nullable
  public UrlConfig getPresenter() {
    return presenter;
  }

  @androidx.annotation.NonNull
  public static GameRankItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static GameRankItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_rank, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static GameRankItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static GameRankItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // No parent is given, so the row gets no layout params until the caller attaches it to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_rank, null, false, component);
  }

  public static GameRankItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameRankItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (GameRankItemBinding)ViewDataBinding.bind(component, view, R.layout.item_game_rank);
  }
}
