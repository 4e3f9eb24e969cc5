/*
 * Abstract binding for the item_main_likes layout that exposes a title bar typed TitleItemBinding2
 * and a RecyclerView, with no bound variables. The static inflate overloads fill in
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

import com.sw.ugames.R;

public abstract class ItemMainLikesBinding extends ViewDataBinding {

    /**
     * Typed TitleItemBinding2 rather than a View, so callers reach its contents through that
     * object.
     */
    @NonNull
    public final TitleItemBinding2 titleBar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the title bar object and the list exactly as passed in.
     */
    public ItemMainLikesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitleItemBinding2 titleBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }

    /**
     * With attachToRoot false, the root only supplies layout parameters.
     */
    @NonNull
    public static ItemMainLikesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemMainLikesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_likes, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned root view is detached.
     */
    @NonNull
    public static ItemMainLikesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemMainLikesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMainLikesBinding>inflateInternal(inflater, R.layout.item_main_likes, null, false, component);
    }

    /**
     * The view must be the root of an item_main_likes layout.
     */
    public static ItemMainLikesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemMainLikesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding for this layout id being of this class.
        return (ItemMainLikesBinding)bind(component, view, R.layout.item_main_likes);
    }
}
