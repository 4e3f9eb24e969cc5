/*
 * Binding for the mall fragment layout, made of a title text and a WebView from the
 * com.tencent.smtt.sdk package rather than the platform android.webkit one. A bindable
 * WebViewModel is exposed through an abstract setter and a plain getter. Factories inflate or bind
 * R.layout.fragment_mall through ViewDataBinding. The overloads without a component forward with
 * DataBindingUtil.getDefaultComponent().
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
import com.sw.ugames.bridge.state.WebViewModel;
import com.tencent.smtt.sdk.WebView;

public abstract class MallFragmentBinding extends ViewDataBinding {
    /**
     * Null until setWebViewModel stores a model.
     */
    @Bindable
    public WebViewModel mWebViewModel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WebView webView;

    /**
     * Stores the title view and the web view in final fields.
     */
    public MallFragmentBinding(Object obj, View view, int i2, TextView textView, WebView webView2) {
        super(obj, view, i2);
        this.titleText = textView;
        this.webView = webView2;
    }

    @Deprecated
    @NonNull
    public static MallFragmentBinding inflateMall(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attachment.
        return (MallFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_mall, null, false, obj);
    }

    /**
     * Declared only; a concrete subclass writes mWebViewModel.
     */
    public abstract void setWebViewModel(@Nullable WebViewModel webViewModel);

    public static MallFragmentBinding bindMall(@NonNull View view) {
        return bindMall(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MallFragmentBinding bindMall(@NonNull View view, @Nullable Object obj) {
        // The view must be the root of fragment_mall, otherwise the cast does not hold.
        return (MallFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_mall);
    }

    @NonNull
    public static MallFragmentBinding inflateMall(@NonNull LayoutInflater layoutInflater) {
        return inflateMall(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallFragmentBinding inflateMall(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateMall(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MallFragmentBinding inflateMall(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z controls whether the root joins viewGroup.
        return (MallFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_mall, viewGroup, z, obj);
    }

    @Nullable
    public WebViewModel getWebViewModel() {
        // Returns the stored model directly, or null.
        return this.mWebViewModel;
    }
}
