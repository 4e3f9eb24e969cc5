/*
 * Binds the dialog_activities layout, exposing its close and confirm images and the RelativeLayout
 * around them, and carries a BaseDialogFragment as the bindable viewModel. Instances come from the
 * inflate and bind overloads. Those without a component fetch DataBindingUtil's default one and
 * delegate to the deprecated versions, which call into ViewDataBinding with
 * R.layout.dialog_activities and cast the result.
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

public abstract class DialogActivitiesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivConfirm;

    @NonNull
    public final RelativeLayout layoutDialog;

    /**
     * The value held here is a BaseDialogFragment. getViewModel returns it as stored, so it is
     * null until set.
     */
    @Bindable
    public BaseDialogFragment viewModel;

    /**
     * Abstract, so assigning the fragment and any rebinding that follows belong to a concrete
     * subclass.
     */
    public abstract void setViewModel(@Nullable BaseDialogFragment viewModel);

    public DialogActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivConfirm, RelativeLayout layoutDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivConfirm = ivConfirm;
        this.layoutDialog = layoutDialog;
    }

    @Nullable
    public BaseDialogFragment getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static DialogActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed to ViewDataBinding untouched, and the annotation permits it to be
     * null.
     */
    @Deprecated
    @NonNull
    public static DialogActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogActivitiesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_activities, root, attachToRoot, component);
    }

    @NonNull
    public static DialogActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogActivitiesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_activities, null, false, component);
    }

    /**
     * Wraps an existing dialog_activities view instead of inflating a new one.
     */
    public static DialogActivitiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogActivitiesBinding) ViewDataBinding.bind(component, view, R.layout.dialog_activities);
    }
}
