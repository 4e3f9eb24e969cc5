/*
 * Binds the item_game layout: seven views, one of them a DownloadRectangleButton, and one GameBean
 * variable. Five extra final fields are second names for views the binding already holds. They are
 * set in the constructor from the same parameters, so they can never point at other views. setGame
 * forwards to the abstract setBean, and getBean returns the @Bindable field. Instances come from
 * the static inflate and bind methods, which pass R.layout.item_game.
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
import com.sw.ugames.ui.view.download.DownloadRectangleButton;

public abstract class ItemGameBinding extends ViewDataBinding {

    @NonNull
    public final DownloadRectangleButton btnDownload;

    @NonNull
    public final TextView gameName;

    @NonNull
    public final LinearLayout llItemTag;

    @NonNull
    public final TextView size;

    @NonNull
    public final ImageView imgGame;

    @NonNull
    public final TextView tvRecommend;

    @NonNull
    public final TextView tvType;

    /** The names the list rows use for the same views. */
    public final DownloadRectangleButton downloadButton;
    /**
     * nameText is the gameName TextView; sizeText on the next line is the size TextView.
     */
    public final TextView nameText;
    public final TextView sizeText;
    /**
     * tagContainer and flowLayout both refer to llItemTag, so one tag LinearLayout is reachable
     * under three names, and views added through any of them land in the same container.
     */
    public final LinearLayout tagContainer;
    public final LinearLayout flowLayout;

    @Bindable
    public GameBean mBean;

    public ItemGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DownloadRectangleButton btnDownload, TextView gameName, LinearLayout llItemTag,
        TextView size, ImageView imgGame, TextView tvRecommend, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDownload = btnDownload;
        this.gameName = gameName;
        this.llItemTag = llItemTag;
        this.size = size;
        this.imgGame = imgGame;
        this.tvRecommend = tvRecommend;
        this.tvType = tvType;
        // The aliases copy the constructor parameters, not the fields, so their order relative to
        // the assignments above has no effect on the result.
        this.downloadButton = btnDownload;
        this.nameText = gameName;
        this.sizeText = size;
        this.tagContainer = llItemTag;
        this.flowLayout = llItemTag;
    }

    public abstract void setBean(@Nullable GameBean bean);

    /**
     * Pure forwarder to setBean; both names set the same variable.
     */
    public void setGame(@Nullable GameBean game) {
        setBean(game);
    }

    @Nullable
    public GameBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates unattached, with a null parent and attachToRoot false.
     */
    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_game, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_game, null, false, component);
    }

    @Deprecated
    public static ItemGameBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base bind result for item_game to this class.
        return (ItemGameBinding) bind(component, view, R.layout.item_game);
    }
}
