/*
 * Gives typed access to the views of the item_ad_grid layout and holds one bindable AdBean for it.
 * Callers create it through an inflate overload or attach it to an existing view with bind. The
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads that do the work, and each of those casts the library result to this class.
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

import com.sw.ugames.R;
import com.sw.ugames.bean.AdBean;

public abstract class AdGridItemBinding extends ViewDataBinding {

    /**
     * Bindable value read back by getAd. It stays null until something assigns it, and setAd is
     * left abstract for a concrete subclass to implement.
     */
    @Bindable
    public AdBean ad;

    @NonNull
    public final ConstraintLayout layoutAd;

    @NonNull
    public final ImageView imageAd;

    @NonNull
    public final TextView textAdTitle;

    public abstract void setAd(@Nullable AdBean ad);

    /**
     * The three view references are set once here and are final, which is why they can be
     * annotated non-null for the life of the binding.
     */
    public AdGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutAd, ImageView imageAd, TextView textAdTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAd = layoutAd;
        this.imageAd = imageAd;
        this.textAdTitle = textAdTitle;
    }

    @Nullable
    public AdBean getAd() {
        return this.ad;
    }

    /**
     * With attachToRoot true the inflated view is added to root. With false it stays detached, and
     * root only supplies layout parameters.
     */
    @NonNull
    public static AdGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ad_grid, root, attachToRoot, component);
    }

    @NonNull
    public static AdGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AdGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ad_grid, null, false, component);
    }

    public static AdGridItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdGridItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdGridItemBinding) ViewDataBinding.bind(component, view, R.layout.item_ad_grid);
    }
}
