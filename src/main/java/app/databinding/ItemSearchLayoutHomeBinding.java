/*
 * Binding for the home search bar layout, with left and right RelativeLayout areas, a left icon, a
 * search icon, a clear icon, and hint, keyword and title texts. It holds no bindable variable, so
 * the binding only exposes views. Factories inflate or bind R.layout.item_search_layout_home
 * through ViewDataBinding. Each overload without a component delegates with
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public abstract class ItemSearchLayoutHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final TextView keywordView;

    @NonNull
    public final RelativeLayout leftLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final RelativeLayout rightLayout;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final TextView titleView;

    /**
     * The title text arrives first and the search icon last, which differs from the field
     * declaration order. Each assignment is matched by parameter position, so reordering
     * parameters without the assignments would mislabel views.
     */
    public ItemSearchLayoutHomeBinding(Object obj, View view, int i2, TextView textView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ImageView imageView, TextView textView2, TextView textView3, ImageView imageView2, ImageView imageView3) {
        super(obj, view, i2);
        this.titleView = textView;
        this.leftLayout = relativeLayout;
        this.rightLayout = relativeLayout2;
        this.leftIcon = imageView;
        this.hintView = textView2;
        this.keywordView = textView3;
        this.clearIcon = imageView2;
        this.searchIcon = imageView3;
    }

    public static ItemSearchLayoutHomeBinding bindItemSearchLayoutHome(@NonNull View view) {
        // Wraps an already inflated search layout root, using the default component.
        return bindItemSearchLayoutHome(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchLayoutHomeBinding bindItemSearchLayoutHome(@NonNull View view, @Nullable Object obj) {
        // The cast holds only when the view's layout is item_search_layout_home.
        return (ItemSearchLayoutHomeBinding) ViewDataBinding.bind(obj, view, R.layout.item_search_layout_home);
    }

    @NonNull
    public static ItemSearchLayoutHomeBinding inflateItemSearchLayoutHome(@NonNull LayoutInflater layoutInflater) {
        return inflateItemSearchLayoutHome(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchLayoutHomeBinding inflateItemSearchLayoutHome(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateItemSearchLayoutHome(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchLayoutHomeBinding inflateItemSearchLayoutHome(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Attaches the inflated root to viewGroup only when z is true.
        return (ItemSearchLayoutHomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_search_layout_home, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ItemSearchLayoutHomeBinding inflateItemSearchLayoutHome(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Returns a detached root with no parent layout params.
        return (ItemSearchLayoutHomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_search_layout_home, null, false, obj);
    }
}
