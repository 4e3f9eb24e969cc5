/*
 * Binds the dialog_policy layout to its views and to two variables: a BaseDialogFragment and a
 * CommonDialogBean. Callers get an instance from the static inflate or bind methods, and each of
 * them ends in a ViewDataBinding call that names R.layout.dialog_policy. The view fields are set
 * once in the constructor and are final. The two @Bindable fields are written through the abstract
 * setters and read back through the getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.bean.CommonDialogBean;
import app.base.BaseDialogFragment;

/**
 * Abstract, and the setters have no body here, so every usable instance is the subclass object
 * that the static factories return.
 */
public abstract class DialogPolicyBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ImageView ivPolicyLogo;

    @NonNull
    public final TextView tvPolicyTitle;

    @NonNull
    public final TextView tvPolicyContent;

    @NonNull
    public final TextView tvPolicyDisagree;

    /**
     * Typed as a FrameLayout, unlike tvPolicyDisagree, which is a TextView, even though both names
     * start with tv.
     */
    @NonNull
    public final FrameLayout tvPolicyDisagreeContainer;

    @NonNull
    public final TextView tvPolicyAgree;

    /**
     * Public and not final; the getters return these fields directly, so whatever value sits in
     * the field is what getDialog and getBean report.
     */
    @Bindable
    public BaseDialogFragment mDialog;

    @Bindable
    public CommonDialogBean mBean;

    public DialogPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cl, ImageView ivPolicyLogo, TextView tvPolicyTitle,
        TextView tvPolicyContent, TextView tvPolicyDisagree,
        FrameLayout tvPolicyDisagreeContainer, TextView tvPolicyAgree) {
        // The superclass receives the binding component, the root view and the local field count
        // before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.ivPolicyLogo = ivPolicyLogo;
        this.tvPolicyTitle = tvPolicyTitle;
        this.tvPolicyContent = tvPolicyContent;
        this.tvPolicyDisagree = tvPolicyDisagree;
        this.tvPolicyDisagreeContainer = tvPolicyDisagreeContainer;
        this.tvPolicyAgree = tvPolicyAgree;
    }

    /**
     * Accepts null; the body lives in the subclass that the factories return.
     */
    public abstract void setDialog(@Nullable BaseDialogFragment dialog);

    @Nullable
    public BaseDialogFragment getDialog() {
        return mDialog;
    }

    public abstract void setBean(@Nullable CommonDialogBean bean);

    @Nullable
    public CommonDialogBean getBean() {
        return mBean;
    }

    /**
     * Resolves the default binding component and hands off to the four-argument overload, so both
     * paths end in the same inflateInternal call.
     */
    @NonNull
    public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through the two-argument overload, which passes a null root and attachToRoot false, so
     * the returned root is not added to any ViewGroup and the caller attaches it.
     */
    @NonNull
    public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from dialog_policy instead of inflating a new one.
     */
    public static DialogPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_policy, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_policy, null, false, component);
    }

    /**
     * The base bind returns a ViewDataBinding for the dialog_policy layout id, and the cast
     * narrows it to this class.
     */
    @Deprecated
    public static DialogPolicyBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPolicyBinding) bind(component, view, R.layout.dialog_policy);
    }
}
