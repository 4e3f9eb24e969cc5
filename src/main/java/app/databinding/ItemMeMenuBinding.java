/*
 * Binds the item_me_menu layout: six views set once in the constructor and one MenuBean variable,
 * reached through the abstract setMenu and the getMenu getter. There are no alias fields, so each
 * view has a single name. Instances come from the static inflate and bind methods. The shorter
 * overloads pass the default binding component to the deprecated ones, which name
 * R.layout.item_me_menu.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.bean.MenuBean;

public abstract class ItemMeMenuBinding extends ViewDataBinding {

    @NonNull
    public final TextView itemMenuDes;

    @NonNull
    public final ImageView itemMenuIv;

    @NonNull
    public final ImageView itemMenuMore;

    /**
     * Typed as a plain View, not a TextView or an ImageView, so only View methods are available on
     * it without a cast.
     */
    @NonNull
    public final View itemMenuView;

    @NonNull
    public final TextView tvEnVisitor;

    @NonNull
    public final TextView tvTipCount;

    /**
     * Public and not final: getMenu returns whatever is in this field, which is null before a
     * MenuBean has been stored.
     */
    @Bindable
    public MenuBean mMenu;

    public ItemMeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView itemMenuDes, ImageView itemMenuIv, ImageView itemMenuMore, View itemMenuView,
        TextView tvEnVisitor, TextView tvTipCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMenuDes = itemMenuDes;
        this.itemMenuIv = itemMenuIv;
        this.itemMenuMore = itemMenuMore;
        this.itemMenuView = itemMenuView;
        this.tvEnVisitor = tvEnVisitor;
        this.tvTipCount = tvTipCount;
    }

    /**
     * Abstract and accepts null; the body lives in the subclass the factories return.
     */
    public abstract void setMenu(@Nullable MenuBean menu);

    @Nullable
    public MenuBean getMenu() {
        return mMenu;
    }

    @NonNull
    public static ItemMeMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent and attachToRoot false, so the caller attaches the returned root.
     */
    @NonNull
    public static ItemMeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from item_me_menu, using the default component.
     */
    public static ItemMeMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMeMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_me_menu, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMeMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_me_menu, null, false, component);
    }

    @Deprecated
    public static ItemMeMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base bind result for item_me_menu to this class.
        return (ItemMeMenuBinding) bind(component, view, R.layout.item_me_menu);
    }
}
