/*
 * Gives typed access to the ad image and name text of the main ad game item layout, created either
 * by inflating that layout or by wrapping a view already inflated from it. The overloads without a
 * component pass the default component from DataBindingUtil down to the deprecated ones, which
 * call ViewDataBinding with R.layout.item_main_ad_game. No bindable variables are declared here.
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

public abstract class MainAdGameItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView adImage;

    @NonNull
    public final TextView nameView;

    /**
     * Both views come already located from the concrete subclass and stay fixed for the life of
     * the binding.
     */
    public MainAdGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView adImage, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImage = adImage;
        this.nameView = nameView;
    }

    @NonNull
    public static MainAdGameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainAdGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the root takes layout params from that parent
        // without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainAdGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MainAdGameItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_ad_game, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MainAdGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root has no layout params from a
        // container.
        return (MainAdGameItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_ad_game, null, false, component);
    }

    public static MainAdGameItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainAdGameItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view from item_main_ad_game instead of inflating a new one.
        return (MainAdGameItemBinding) ViewDataBinding.bind(component, view, R.layout.item_main_ad_game);
    }
}
