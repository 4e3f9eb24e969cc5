/*
 * Binds the image and the two TextViews of the item_welfare_discount_larger layout and exposes
 * each under a second name. There are no variables or setters, so callers fill the views directly.
 * The aliases are final and point at the same objects as the original fields. Instances come from
 * the static inflate and bind methods, which pass R.layout.item_welfare_discount_larger.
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

public abstract class ItemWelfareDiscountLargerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivWelfareGame;

    @NonNull
    public final TextView tvWelfareAppName;

    @NonNull
    public final TextView tvWelfareAppTip;

    /** The names the ad holder uses for the same views. */
    public final ImageView iconView;
    /**
     * priceText is the same TextView as tvWelfareAppName, and titleText is the same as
     * tvWelfareAppTip, so text set under one name appears under the other.
     */
    public final TextView priceText;
    public final TextView titleText;

    public ItemWelfareDiscountLargerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivWelfareGame, TextView tvWelfareAppName,
        TextView tvWelfareAppTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWelfareGame = ivWelfareGame;
        this.tvWelfareAppName = tvWelfareAppName;
        this.tvWelfareAppTip = tvWelfareAppTip;
        // Each alias copies the reference passed in, so iconView == ivWelfareGame for the life of
        // the object.
        this.iconView = ivWelfareGame;
        this.priceText = tvWelfareAppName;
        this.titleText = tvWelfareAppTip;
    }

    @NonNull
    public static ItemWelfareDiscountLargerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent and attachToRoot false; the root is returned unattached.
     */
    @NonNull
    public static ItemWelfareDiscountLargerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from item_welfare_discount_larger, using the default component.
     */
    public static ItemWelfareDiscountLargerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWelfareDiscountLargerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_welfare_discount_larger, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemWelfareDiscountLargerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_welfare_discount_larger, null, false, component);
    }

    @Deprecated
    public static ItemWelfareDiscountLargerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Narrows the base bind result for this layout to this class.
        return (ItemWelfareDiscountLargerBinding) bind(component, view, R.layout.item_welfare_discount_larger);
    }
}
