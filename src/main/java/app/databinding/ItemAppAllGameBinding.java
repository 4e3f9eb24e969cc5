/*
 * Gives typed access to the eight views of the item_app_all_game layout: a download button, a
 * title, a subtitle, three image views, an info row and a divider. There are no bindable
 * variables, so the class only holds view references. Instances come from the static inflate and
 * bind factories. These route through ViewDataBinding with this layout's id, so the matching
 * concrete subclass is built.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public abstract class ItemAppAllGameBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final com.sw.ugames.ui.view.download.DownloadRectangleButton downloadButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView secondIconView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView thirdIconView;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout infoLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleView;
    @androidx.annotation.NonNull
    public final android.view.View dividerView;

    /**
     * Views arrive in this order from the concrete subclass. _localFieldCount is passed straight
     * to the base class, which sizes its observed-field tracking with it.
     */
    public ItemAppAllGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sw.ugames.ui.view.download.DownloadRectangleButton downloadButton
        , android.widget.TextView titleView
        , android.widget.ImageView iconView
        , android.widget.ImageView secondIconView
        , android.widget.ImageView thirdIconView
        , android.widget.LinearLayout infoLayout
        , android.widget.TextView subtitleView
        , android.view.View dividerView
        ) {
        // The base constructor runs first, as Java requires, before the final view fields are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadButton = downloadButton;
        this.titleView = titleView;
        this.iconView = iconView;
        this.secondIconView = secondIconView;
        this.thirdIconView = thirdIconView;
        this.infoLayout = infoLayout;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
    }

    /**
     * Overload using the default component. root supplies layout parameters and, when attachToRoot
     * is true, also becomes the parent.
     */
    @androidx.annotation.NonNull
    public static ItemAppAllGameBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ItemAppAllGameBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing item view, one already inflated from item_app_all_game, instead of
     * inflating a new one.
     */
    public static ItemAppAllGameBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemAppAllGameBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Every inflate overload ends in inflateInternal, which inflates the layout and builds the
        // concrete binding chosen by the layout id.
        return ViewDataBinding.<ItemAppAllGameBinding>inflateInternal(inflater, R.layout.item_app_all_game, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemAppAllGameBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<ItemAppAllGameBinding>inflateInternal(inflater, R.layout.item_app_all_game, null, false, component);
    }
    @Deprecated
    public static ItemAppAllGameBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast requires the view to come from item_app_all_game, since another layout id would
        // yield a different binding type.
        return (ItemAppAllGameBinding)bind(component, view, R.layout.item_app_all_game);
    }
}
