/*
 * Gives typed access to the views of the item_app_sub_2 layout, including a
 * DownloadRectangleButton, and holds one bindable AdBean in mAd. Every inflate and bind overload
 * without a component argument forwards DataBindingUtil's default component to its deprecated
 * twin. That twin asks ViewDataBinding for the binding of item_app_sub_2 and casts the result to
 * this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.bean.AdBean;
import com.sw.ugames.ui.view.download.DownloadRectangleButton;

public abstract class AppSubItemBinding extends ViewDataBinding {

    @NonNull
    public final DownloadRectangleButton buttonDownload;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final ImageView imageCover;

    @NonNull
    public final LinearLayout layoutInfo;

    /**
     * Stored as mAd while the accessors use the name ad. getAd returns it as it stands, so it is
     * null until assigned.
     */
    @Bindable
    public AdBean mAd;

    @NonNull
    public final TextView textTitle;

    public abstract void setAd(@Nullable AdBean ad);

    /**
     * The five view references are taken in the order the constructor lists them. The first three
     * arguments go unchanged to ViewDataBinding.
     */
    public AppSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount, DownloadRectangleButton buttonDownload, ImageView imageIcon, ImageView imageCover, LinearLayout layoutInfo, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDownload = buttonDownload;
        this.imageIcon = imageIcon;
        this.imageCover = imageCover;
        this.layoutInfo = layoutInfo;
        this.textTitle = textTitle;
    }

    @Nullable
    public AdBean getAd() {
        return this.mAd;
    }

    @NonNull
    public static AppSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AppSubItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_app_sub_2, root, attachToRoot, component);
    }

    /**
     * Creates a detached view: the chained call passes a null root and false for attachToRoot, so
     * no parent layout parameters apply.
     */
    @NonNull
    public static AppSubItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AppSubItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_app_sub_2, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from item_app_sub_2; no new views are created.
     */
    public static AppSubItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppSubItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppSubItemBinding) ViewDataBinding.bind(component, view, R.layout.item_app_sub_2);
    }
}
