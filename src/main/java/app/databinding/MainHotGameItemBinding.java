/*
 * Binds the item_main_hot_game layout and exposes its title and description text, its cover, icon
 * and badge images, and an info LinearLayout. It declares no bindable variables, so it serves only
 * as typed view access. The inflate and bind overloads without a component use DataBindingUtil's
 * default component and forward to deprecated overloads, which call ViewDataBinding with this
 * layout and cast the result.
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

import com.sw.ugames.R;

public abstract class MainHotGameItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final ImageView imageCover;

    @NonNull
    public final LinearLayout layoutInfo;

    @NonNull
    public final TextView textDesc;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final ImageView imageBadge;

    /**
     * Stores six view references. With no variable field, there is no getter or abstract setter to
     * go with them.
     */
    public MainHotGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textTitle, ImageView imageCover, LinearLayout layoutInfo, TextView textDesc, ImageView imageIcon, ImageView imageBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
        this.imageCover = imageCover;
        this.layoutInfo = layoutInfo;
        this.textDesc = textDesc;
        this.imageIcon = imageIcon;
        this.imageBadge = imageBadge;
    }

    /**
     * With attachToRoot false, root is used only for layout parameters and the caller adds the
     * view later.
     */
    @NonNull
    public static MainHotGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainHotGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MainHotGameItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_hot_game, root, attachToRoot, component);
    }

    @NonNull
    public static MainHotGameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overload that does the inflation for the single-argument form; its view is
     * always detached, with a null root.
     */
    @Deprecated
    @NonNull
    public static MainHotGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MainHotGameItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_hot_game, null, false, component);
    }

    /**
     * For a view already inflated from item_main_hot_game.
     */
    public static MainHotGameItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainHotGameItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainHotGameItemBinding) ViewDataBinding.bind(component, view, R.layout.item_main_hot_game);
    }
}
