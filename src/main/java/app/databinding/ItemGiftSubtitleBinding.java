/*
 * Binding for a gift list item that combines a download progress button, an icon, title, price and
 * count texts, and a nested RecyclerView inside a ConstraintLayout container. A bindable
 * GiftResponse feeds the layout's expressions. Inflate and bind factories all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_gift_subtitle. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). setGiftResponse is
 * abstract, so storing a response is done by a concrete subclass, while getGiftResponse reads the
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;
import com.sw.ugames.bean.GiftResponse;
import com.sw.ugames.ui.view.download.DownloadGiftProgressButton;

public abstract class ItemGiftSubtitleBinding extends ViewDataBinding {

    @Bindable
    public GiftResponse mGiftResponse;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final DownloadGiftProgressButton downloadButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView countView;

    /**
     * The download button comes first and the list last, an order that differs from the field
     * declarations. Each assignment matches a field by parameter position, not by name.
     */
    public ItemGiftSubtitleBinding(Object obj, View view, int i2, DownloadGiftProgressButton downloadGiftProgressButton, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3, RecyclerView recyclerView) {
        super(obj, view, i2);
        this.downloadButton = downloadGiftProgressButton;
        this.container = constraintLayout;
        this.iconView = imageView;
        this.titleView = textView;
        this.priceView = textView2;
        this.countView = textView3;
        this.listView = recyclerView;
    }

    @Deprecated
    @NonNull
    public static ItemGiftSubtitleBinding inflateGiftSubtitle(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates without a parent and leaves the root unattached.
        return (ItemGiftSubtitleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_gift_subtitle, null, false, obj);
    }

    public static ItemGiftSubtitleBinding bindGiftSubtitle(@NonNull View view) {
        // Binds an already inflated item_gift_subtitle root using the default component.
        return bindGiftSubtitle(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGiftSubtitleBinding bindGiftSubtitle(@NonNull View view, @Nullable Object obj) {
        // The cast succeeds only when the view's layout is item_gift_subtitle.
        return (ItemGiftSubtitleBinding) ViewDataBinding.bind(obj, view, R.layout.item_gift_subtitle);
    }

    @NonNull
    public static ItemGiftSubtitleBinding inflateGiftSubtitle(@NonNull LayoutInflater layoutInflater) {
        return inflateGiftSubtitle(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGiftSubtitleBinding inflateGiftSubtitle(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateGiftSubtitle(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGiftSubtitleBinding inflateGiftSubtitle(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z decides whether the root is added to viewGroup.
        return (ItemGiftSubtitleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_gift_subtitle, viewGroup, z, obj);
    }

    @Nullable
    public GiftResponse getGiftResponse() {
        // Returns the stored response, or null if none was set.
        return this.mGiftResponse;
    }

    /**
     * Only declared here; a concrete subclass supplies the body.
     */
    public abstract void setGiftResponse(@Nullable GiftResponse giftResponse);
}
