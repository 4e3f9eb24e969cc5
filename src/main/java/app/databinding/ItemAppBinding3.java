/*
 * Binding for the item_app_4 layout, which keeps a nested TitleItemBinding2 for the header and a
 * RecyclerView for the list. Every factory resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_app_4, and the overloads without a component add
 * DataBindingUtil.getDefaultComponent(). No bindable variable is declared, so callers work with
 * the views directly.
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

public abstract class ItemAppBinding3 extends ViewDataBinding {

    /**
     * This is a binding, not a view, for the included header layout. The header's own views are
     * reached through it.
     */
    @NonNull
    public final TitleItemBinding2 appHeader;

    @NonNull
    public final RecyclerView appList;

    /**
     * Stores the two objects handed in by the library. Both fields are final and cannot be swapped
     * later.
     */
    public ItemAppBinding3(Object obj, View view, int i2, TitleItemBinding2 appItemHeaderView, RecyclerView recyclerView) {
        super(obj, view, i2);
        this.appHeader = appItemHeaderView;
        this.appList = recyclerView;
    }

    public static ItemAppBinding3 bindItemApp(@NonNull View view) {
        return bindItemApp(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAppBinding3 bindItemApp(@NonNull View view, @Nullable Object obj) {
        // The view must be the root of an item_app_4 hierarchy, otherwise the cast does not hold.
        return (ItemAppBinding3) ViewDataBinding.bind(obj, view, R.layout.item_app_4);
    }

    @NonNull
    public static ItemAppBinding3 inflateItemApp(@NonNull LayoutInflater layoutInflater) {
        return inflateItemApp(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAppBinding3 inflateItemApp(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateItemApp(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAppBinding3 inflateItemApp(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Attaches the inflated root to viewGroup only when z is true.
        return (ItemAppBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_app_4, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ItemAppBinding3 inflateItemApp(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Builds the hierarchy with no parent and without attaching it.
        return (ItemAppBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_app_4, null, false, obj);
    }
}
