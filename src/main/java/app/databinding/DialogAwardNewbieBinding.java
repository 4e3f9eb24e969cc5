/*
 * Abstract binding for the dialog_award_newbie layout that holds four final view references and
 * one variable, plus static factories that inflate or bind the layout. The overloads without a
 * component argument fill in DataBindingUtil's default component. They then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, and the resulting
 * binding is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.BaseDialogFragment;

import com.sw.ugames.R;

/**
 * Binding for dialog_award_newbie. It exposes two images and two RelativeLayouts, plus a
 * BaseDialogFragment variable that subclasses apply in setViewModel.
 */
public abstract class DialogAwardNewbieBinding extends ViewDataBinding {

    /**
     * Backing field for getViewModel; it holds null until something assigns it.
     */
    @Bindable
    public BaseDialogFragment mViewModel;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final RelativeLayout footerLayout;

    /**
     * The views arrive already resolved by the caller, so the constructor only stores them and
     * passes the local field count through to ViewDataBinding.
     */
    public DialogAwardNewbieBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout rootLayout, ImageView leftImage,
            ImageView rightImage, RelativeLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.footerLayout = footerLayout;
    }

    /**
     * When attachToRoot is false, the root only supplies layout parameters and the inflated view
     * is not added to it.
     */
    @NonNull
    public static DialogAwardNewbieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DialogAwardNewbieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_award_newbie, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root view is detached and no
     * parent applies its layout parameters.
     */
    @NonNull
    public static DialogAwardNewbieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DialogAwardNewbieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogAwardNewbieBinding>inflateInternal(inflater, R.layout.dialog_award_newbie, null, false, component);
    }

    /**
     * The view must be the root of an inflated dialog_award_newbie layout; the default component
     * is used.
     */
    public static DialogAwardNewbieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DialogAwardNewbieBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding produced for this layout id is of this type.
        return (DialogAwardNewbieBinding)bind(component, view, R.layout.dialog_award_newbie);
    }

    @Nullable
    public BaseDialogFragment getViewModel() {
        return mViewModel;
    }

    /**
     * Subclasses decide how the fragment is stored and which views refresh when it changes.
     */
    public abstract void setViewModel(@Nullable BaseDialogFragment viewModel);
}
