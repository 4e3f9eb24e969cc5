/*
 * Binds the dialog_share layout, exposing one ImageView and a RecyclerView. It has no bindable
 * variables, so it only provides typed view access. The overloads without a component supply
 * DataBindingUtil's default one and delegate to deprecated overloads, which call ViewDataBinding
 * with R.layout.dialog_share and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;

public abstract class DialogShareBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageShare;

    @NonNull
    public final RecyclerView recyclerShare;

    public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageShare, RecyclerView recyclerShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageShare = imageShare;
        this.recyclerShare = recyclerShare;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
    }

    /**
     * Returns an unattached view, because the chained overload passes a null root and false for
     * attachToRoot.
     */
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, null, false, component);
    }

    public static DialogShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated dialog_share view using the given component.
     */
    @Deprecated
    public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogShareBinding) ViewDataBinding.bind(component, view, R.layout.dialog_share);
    }
}
