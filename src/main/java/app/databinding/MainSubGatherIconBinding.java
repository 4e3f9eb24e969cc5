/*
 * Binding base for the item_main_sub_gather_icon layout, carrying one bindable string and no view
 * references. Instances come from the inflate and bind overloads, which pass either the default
 * component from DataBindingUtil or a given one to ViewDataBinding along with that layout
 * resource. The concrete subclass implements setIconText.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public abstract class MainSubGatherIconBinding extends ViewDataBinding {
    /**
     * getIconText returns this value unchanged; it is null until something assigns it.
     */
    @Bindable
    public String iconText;

    /**
     * No view fields are passed, so callers reach the layout only through getRoot().
     */
    public MainSubGatherIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the concrete subclass; null is allowed.
     */
    public abstract void setIconText(@Nullable String iconText);

    @Nullable
    public String getIconText() {
        return iconText;
    }

    @NonNull
    public static MainSubGatherIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, through the overload that takes a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainSubGatherIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainSubGatherIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MainSubGatherIconBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_sub_gather_icon, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MainSubGatherIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MainSubGatherIconBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_sub_gather_icon, null, false, component);
    }

    public static MainSubGatherIconBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_main_sub_gather_icon instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainSubGatherIconBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainSubGatherIconBinding) ViewDataBinding.bind(component, view, R.layout.item_main_sub_gather_icon);
    }
}
