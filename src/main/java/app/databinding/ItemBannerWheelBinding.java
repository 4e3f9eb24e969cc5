/*
 * Binding for the banner wheel item layout: a BannerView plus title, price and detail text views,
 * and one bindable BannerBean. The factories inflate or bind R.layout.item_banner_wheel through
 * ViewDataBinding. The overloads that take no component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones that do. The bean is written only through the abstract setBannerBean,
 * which a concrete subclass provides, and getBannerBean reads the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.bean.BannerBean;
import com.sw.ugames.ui.view.BannerView;

public abstract class ItemBannerWheelBinding extends ViewDataBinding {

    @NonNull
    public final BannerView banner;

    /**
     * Null until setBannerBean stores a bean; getBannerBean returns this field as is.
     */
    @Bindable
    public BannerBean mBannerBean;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView detailView;

    /**
     * Assigns the views in the order the library passes them: the banner first, then the three
     * text views.
     */
    public ItemBannerWheelBinding(Object obj, View view, int i2, BannerView bannerView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i2);
        this.banner = bannerView;
        this.titleView = textView;
        this.priceView = textView2;
        this.detailView = textView3;
    }

    @Deprecated
    @NonNull
    public static ItemBannerWheelBinding inflateBannerWheel(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attachment, so the returned root is standalone.
        return (ItemBannerWheelBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_banner_wheel, null, false, obj);
    }

    /**
     * Declared here and implemented by a concrete subclass; the base class only holds the field.
     */
    public abstract void setBannerBean(@Nullable BannerBean bannerBean);

    public static ItemBannerWheelBinding bindBannerWheel(@NonNull View view) {
        return bindBannerWheel(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBannerWheelBinding bindBannerWheel(@NonNull View view, @Nullable Object obj) {
        // Wraps an existing view. It must be the root of item_banner_wheel for the cast to hold.
        return (ItemBannerWheelBinding) ViewDataBinding.bind(obj, view, R.layout.item_banner_wheel);
    }

    @NonNull
    public static ItemBannerWheelBinding inflateBannerWheel(@NonNull LayoutInflater layoutInflater) {
        return inflateBannerWheel(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBannerWheelBinding inflateBannerWheel(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateBannerWheel(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBannerWheelBinding inflateBannerWheel(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Attaches to viewGroup only when z is true.
        return (ItemBannerWheelBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_banner_wheel, viewGroup, z, obj);
    }

    @Nullable
    public BannerBean getBannerBean() {
        // Plain read of the bindable field, with no copy or default.
        return this.mBannerBean;
    }
}
