/*
 * Gives typed access to a FlowLayout of tags and a title text view in the search_app_hot layout,
 * built either by inflating that layout or by wrapping a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding with R.layout.search_app_hot. No bindable variables are declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.ui.view.FlowLayout;

public abstract class SearchAppHotBinding extends ViewDataBinding {

    @NonNull
    public final FlowLayout tagFlowLayout;

    @NonNull
    public final TextView titleView;

    /**
     * The concrete subclass locates both views and passes them here. The fields are final, so they
     * refer to the same views for the life of the binding.
     */
    public SearchAppHotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlowLayout tagFlowLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagFlowLayout = tagFlowLayout;
        this.titleView = titleView;
    }

    @NonNull
    public static SearchAppHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchAppHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchAppHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root is added to the given parent; with false it only takes
        // that parent's layout params.
        return (SearchAppHotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_app_hot, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SearchAppHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root has no container layout params.
        return (SearchAppHotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_app_hot, null, false, component);
    }

    public static SearchAppHotBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchAppHotBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchAppHotBinding) ViewDataBinding.bind(component, view, R.layout.search_app_hot);
    }
}
