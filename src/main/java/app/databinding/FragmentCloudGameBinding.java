/*
 * Abstract binding for the fragment_cloud_game layout that exposes its SmartRefreshLayout and
 * RecyclerView and declares no bound variables. The static inflate overloads fill in
 * DataBindingUtil's default component and call ViewDataBinding.inflateInternal with the layout id.
 * bind wraps a root view that was already inflated from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sw.ugames.R;

public abstract class FragmentCloudGameBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores both view references once; since the fields are final, callers always see the views
     * resolved at construction.
     */
    public FragmentCloudGameBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * The root argument may be null; only when attachToRoot is true does the inflated view become
     * a child of it.
     */
    @NonNull
    public static FragmentCloudGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentCloudGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cloud_game, root, attachToRoot, component);
    }

    /**
     * Returns a detached root view, because there is neither a parent nor attachment.
     */
    @NonNull
    public static FragmentCloudGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentCloudGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCloudGameBinding>inflateInternal(inflater, R.layout.fragment_cloud_game, null, false, component);
    }

    /**
     * Works on an existing view, which must be the root of a fragment_cloud_game layout.
     */
    public static FragmentCloudGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentCloudGameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding created for this layout id has this class.
        return (FragmentCloudGameBinding)bind(component, view, R.layout.fragment_cloud_game);
    }
}
