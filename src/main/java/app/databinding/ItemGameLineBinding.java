/*
 * Abstract binding for the item_game_line layout that exposes a DownloadRectangleButton, a name
 * text, an info container, a size text and three icon or text slots. The static inflate overloads
 * fill in DataBindingUtil's default component and call ViewDataBinding.inflateInternal with the
 * layout id. bind wraps an existing root view of that layout. No variables are declared, so
 * callers write to the views directly.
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
import com.sw.ugames.ui.view.download.DownloadRectangleButton;

public abstract class ItemGameLineBinding extends ViewDataBinding {

    /**
     * The button's type comes from the app's download view package; the other fields are plain
     * framework views.
     */
    @NonNull
    public final DownloadRectangleButton downloadButton;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * Receives all nine views already resolved and stores them in the final fields in the order
     * given.
     */
    public ItemGameLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DownloadRectangleButton downloadButton, TextView nameText, LinearLayout infoLayout,
            TextView sizeText, ImageView firstIcon, TextView firstText, ImageView secondIcon,
            TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadButton = downloadButton;
        this.nameText = nameText;
        this.infoLayout = infoLayout;
        this.sizeText = sizeText;
        this.firstIcon = firstIcon;
        this.firstText = firstText;
        this.secondIcon = secondIcon;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * The root is used for layout parameters and, when attachToRoot is true, as the parent of the
     * inflated row.
     */
    @NonNull
    public static ItemGameLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemGameLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_line, root, attachToRoot, component);
    }

    /**
     * Inflates a detached row with no parent.
     */
    @NonNull
    public static ItemGameLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemGameLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemGameLineBinding>inflateInternal(inflater, R.layout.item_game_line, null, false, component);
    }

    /**
     * The view must be the root of an item_game_line layout; the default component is used.
     */
    public static ItemGameLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemGameLineBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding created for this layout id to this class.
        return (ItemGameLineBinding)bind(component, view, R.layout.item_game_line);
    }
}
