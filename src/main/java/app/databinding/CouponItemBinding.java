/*
 * Holds typed references to the views of the coupon item layout and the coupon bean shown in it,
 * and builds them either by inflating that layout or by wrapping a view already inflated from it.
 * Each inflate and bind overload that takes no component falls through to a deprecated overload,
 * passing the default binding component from DataBindingUtil, and that overload hands
 * R.layout.item_coupon to ViewDataBinding. A concrete subclass supplies setCoupon and does the
 * actual work of binding bean values to views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.bean.CouponBean;

public abstract class CouponItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CheckBox selectBox;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView validView;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final TextView limitView;

    @NonNull
    public final TextView useView;

    @NonNull
    public final TextView codeView;

    @NonNull
    public final TextView rangeView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView statusView;

    /**
     * Value read back by getCoupon exactly as stored; it is null until something assigns it.
     */
    @Bindable
    public CouponBean coupon;

    /**
     * Each view arrives already located by the concrete subclass and is kept in a final field, so
     * callers reach it without findViewById; _localFieldCount tells the base class how many
     * observable slots it tracks.
     */
    public CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, LinearLayout contentLayout, CheckBox selectBox
        , TextView priceView, TextView validView, LinearLayout tagLayout, ImageView logoView
        , TextView limitView, TextView useView, TextView codeView, TextView rangeView
        , TextView dateView, TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.selectBox = selectBox;
        this.priceView = priceView;
        this.validView = validView;
        this.tagLayout = tagLayout;
        this.logoView = logoView;
        this.limitView = limitView;
        this.useView = useView;
        this.codeView = codeView;
        this.rangeView = rangeView;
        this.dateView = dateView;
        this.statusView = statusView;
    }

    /**
     * Left to the concrete subclass; the annotation allows null.
     */
    public abstract void setCoupon(@Nullable CouponBean coupon);

    @Nullable
    public CouponBean getCoupon() {
        return coupon;
    }

    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with no parent and no attachment, so
        // the root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; with false it only takes that
        // parent's layout params. The cast relies on item_coupon being the layout this binding
        // type belongs to.
        return (CouponItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CouponItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_coupon instead of creating a new view tree.
     */
    public static CouponItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CouponItemBinding) ViewDataBinding.bind(component, view, R.layout.item_coupon);
    }
}
