/*
 * Abstract binding for the item_all_game_title layout that holds a divider view, a title
 * container, two text views and a TitleBean variable. The static inflate and bind overloads fill
 * in DataBindingUtil's default component and call ViewDataBinding.inflateInternal or bind with the
 * layout id. getTitleBean returns the stored bean, and a subclass implements setTitleBean.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.bean.TitleBean;

public abstract class ItemAllGameTitleBinding extends ViewDataBinding {

    /**
     * Backing field for getTitleBean; it holds null until something assigns it, and subclasses are
     * expected to react to changes through setTitleBean.
     */
    @Bindable
    public TitleBean mTitleBean;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView moreText;

    /**
     * The four views are resolved before construction, so this constructor only keeps the
     * references.
     */
    public ItemAllGameTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, LinearLayout titleLayout, TextView titleText, TextView moreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.moreText = moreText;
    }

    /**
     * With attachToRoot false, the root only supplies layout parameters.
     */
    @NonNull
    public static ItemAllGameTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemAllGameTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_all_game_title, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned row view is detached until an adapter or caller adds it.
     */
    @NonNull
    public static ItemAllGameTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemAllGameTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAllGameTitleBinding>inflateInternal(inflater, R.layout.item_all_game_title, null, false, component);
    }

    /**
     * The view must be the root of an item_all_game_title layout.
     */
    public static ItemAllGameTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemAllGameTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that was created for this layout id to this class.
        return (ItemAllGameTitleBinding)bind(component, view, R.layout.item_all_game_title);
    }

    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
    }

    /**
     * Subclasses store the bean and update the title views from it.
     */
    public abstract void setTitleBean(@Nullable TitleBean titleBean);
}
