/*
 * Binds the item_game_like layout: a download-manager button, the game image, four text views and
 * the surrounding LinearLayout, plus a bindable GameBean. The non-deprecated inflate and bind
 * overloads look up DataBindingUtil's default component. They pass it to deprecated overloads,
 * which ask ViewDataBinding for the item_game_like binding and cast it to this class.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.ui.view.download.DownloadManagerRectangleButton;

public abstract class GameLikeItemBinding extends ViewDataBinding {

    @NonNull
    public final DownloadManagerRectangleButton buttonDownload;

    @NonNull
    public final TextView textName;

    @NonNull
    public final LinearLayout layoutGame;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final ImageView imageGame;

    /**
     * Bindable game record that getGame returns as is. It is null until assigned, and setGame is
     * abstract, so a concrete subclass supplies the update.
     */
    @Bindable
    public GameBean game;

    @NonNull
    public final TextView textTag;

    @NonNull
    public final TextView textCount;

    public abstract void setGame(@Nullable GameBean game);

    /**
     * The arguments are positional: seven view references follow the three values passed to
     * ViewDataBinding. Swapping two of the same type, such as two TextViews, would still compile
     * but would point the fields at the wrong views.
     */
    public GameLikeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, DownloadManagerRectangleButton buttonDownload, TextView textName, LinearLayout layoutGame, TextView textSubtitle, ImageView imageGame, TextView textTag, TextView textCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDownload = buttonDownload;
        this.textName = textName;
        this.layoutGame = layoutGame;
        this.textSubtitle = textSubtitle;
        this.imageGame = imageGame;
        this.textTag = textTag;
        this.textCount = textCount;
    }

    @Nullable
    public GameBean getGame() {
        return this.game;
    }

    /**
     * With attachToRoot true the inflated row is added to root at once. With false it stays
     * detached, and root still provides layout parameters.
     */
    @NonNull
    public static GameLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GameLikeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_game_like, root, attachToRoot, component);
    }

    @NonNull
    public static GameLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GameLikeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_game_like, null, false, component);
    }

    public static GameLikeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reuses an existing item_game_like view and passes the caller's component on to
     * ViewDataBinding.
     */
    @Deprecated
    public static GameLikeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (GameLikeItemBinding) ViewDataBinding.bind(component, view, R.layout.item_game_like);
    }
}
