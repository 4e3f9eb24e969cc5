/*
 * Binding for the view_welfare_welfare layout, holding three image views and a bindable field
 * typed DrawClickHandler from WelfareDrawHolder. The field is named mWelfareInfo and exposed
 * through setWelfareInfo and getWelfareInfo. Factories inflate or bind
 * R.layout.view_welfare_welfare through ViewDataBinding. The overloads without a component forward
 * with DataBindingUtil.getDefaultComponent(). The setter is abstract, so a concrete subclass
 * stores the handler.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

import app.welfare.ui.WelfareDrawHolder.DrawClickHandler;

public abstract class ViewWelfareWelfareBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @Bindable
    public DrawClickHandler mWelfareInfo;

    @NonNull
    public final ImageView thirdIcon;

    /**
     * The three icons are stored in the order the library passes them.
     */
    public ViewWelfareWelfareBinding(Object obj, View view, int i2, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        super(obj, view, i2);
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.thirdIcon = imageView3;
    }

    @Deprecated
    @NonNull
    public static ViewWelfareWelfareBinding inflateViewWelfare(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and leaves the root unattached.
        return (ViewWelfareWelfareBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_welfare_welfare, null, false, obj);
    }

    public static ViewWelfareWelfareBinding bindViewWelfare(@NonNull View view) {
        return bindViewWelfare(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWelfareWelfareBinding bindViewWelfare(@NonNull View view, @Nullable Object obj) {
        // The view must be the root of view_welfare_welfare for the cast to hold.
        return (ViewWelfareWelfareBinding) ViewDataBinding.bind(obj, view, R.layout.view_welfare_welfare);
    }

    @NonNull
    public static ViewWelfareWelfareBinding inflateViewWelfare(@NonNull LayoutInflater layoutInflater) {
        return inflateViewWelfare(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWelfareWelfareBinding inflateViewWelfare(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateViewWelfare(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWelfareWelfareBinding inflateViewWelfare(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z decides whether the root is attached to viewGroup.
        return (ViewWelfareWelfareBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_welfare_welfare, viewGroup, z, obj);
    }

    /**
     * Declared only; a concrete subclass provides the body that stores the handler.
     */
    public abstract void setWelfareInfo(@Nullable DrawClickHandler drawClickHandler);

    @Nullable
    public DrawClickHandler getWelfareInfo() {
        // Returns the stored handler directly, or null.
        return this.mWelfareInfo;
    }
}
