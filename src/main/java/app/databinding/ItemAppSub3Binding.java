/*
 * Abstract binding for the item_app_sub_3 layout that exposes a name text, an icon and a value
 * text, with no bound variables. The static inflate overloads fill in DataBindingUtil's default
 * component and call ViewDataBinding.inflateInternal with the layout id. bind attaches to a root
 * view that was already inflated from that layout. Callers set the views directly.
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

public abstract class ItemAppSub3Binding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView valueText;

    /**
     * Only stores the three resolved views; the local field count is passed through unchanged.
     */
    public ItemAppSub3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameText, ImageView iconImage, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.valueText = valueText;
    }

    /**
     * The inflated item is attached to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemAppSub3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemAppSub3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_app_sub_3, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no parent applies the item's layout parameters until it is
     * added somewhere.
     */
    @NonNull
    public static ItemAppSub3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemAppSub3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAppSub3Binding>inflateInternal(inflater, R.layout.item_app_sub_3, null, false, component);
    }

    /**
     * Expects the root view of an item_app_sub_3 layout and uses the default component.
     */
    public static ItemAppSub3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemAppSub3Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for this layout id being of this class.
        return (ItemAppSub3Binding)bind(component, view, R.layout.item_app_sub_3);
    }
}
