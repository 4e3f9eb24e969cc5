/*
 * Binding for the search_app_history_clear layout that keeps no view references and no variables,
 * only the root handled by the base ViewDataBinding. Its factories inflate or bind
 * R.layout.search_app_history_clear. Each overload without a component forwards with
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public abstract class SearchAppHistoryClearBinding extends ViewDataBinding {
    /**
     * Passes straight to the base class, because no views from the layout are stored here.
     */
    public SearchAppHistoryClearBinding(Object obj, View view, int i2) {
        super(obj, view, i2);
    }

    public static SearchAppHistoryClearBinding bindSearchAppHistoryClear(@NonNull View view) {
        // Binds an existing root using the default component.
        return bindSearchAppHistoryClear(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchAppHistoryClearBinding bindSearchAppHistoryClear(@NonNull View view, @Nullable Object obj) {
        // The cast holds only for a root inflated from search_app_history_clear.
        return (SearchAppHistoryClearBinding) ViewDataBinding.bind(obj, view, R.layout.search_app_history_clear);
    }

    @NonNull
    public static SearchAppHistoryClearBinding inflateSearchAppHistoryClear(@NonNull LayoutInflater layoutInflater) {
        return inflateSearchAppHistoryClear(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchAppHistoryClearBinding inflateSearchAppHistoryClear(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateSearchAppHistoryClear(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchAppHistoryClearBinding inflateSearchAppHistoryClear(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Adds the root to viewGroup only when z is true.
        return (SearchAppHistoryClearBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.search_app_history_clear, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static SearchAppHistoryClearBinding inflateSearchAppHistoryClear(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Returns a root with no parent, left unattached.
        return (SearchAppHistoryClearBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.search_app_history_clear, null, false, obj);
    }
}
