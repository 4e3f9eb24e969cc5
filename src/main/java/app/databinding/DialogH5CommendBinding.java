/*
 * Holds the eight views of the dialog_h5_commend layout: a check box, an action button, the root
 * constraint layout, two image views, a frame container, a title and a list. It declares no
 * bindable variables and only gives callers typed references to those views. The static inflate
 * and bind factories create instances through ViewDataBinding, passing the layout's resource id so
 * the concrete subclass for that layout is chosen.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public abstract class DialogH5CommendBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.CheckBox checkBox;
    @androidx.annotation.NonNull
    public final android.widget.Button actionButton;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconView;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout containerLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView closeIcon;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;

    /**
     * The view arguments must arrive in this order, since the concrete subclass passes them from
     * its bindings array. _localFieldCount is the number of observable fields the base class will
     * track.
     */
    public DialogH5CommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , android.widget.Button actionButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView iconView
        , android.widget.FrameLayout containerLayout
        , android.widget.TextView titleView
        , android.widget.ImageView closeIcon
        , androidx.recyclerview.widget.RecyclerView listView
        ) {
        // The base class state is set up before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.closeIcon = closeIcon;
        this.listView = listView;
    }

    /**
     * Delegates with the default binding component. If attachToRoot is true, the inflated views
     * are added to root.
     */
    @androidx.annotation.NonNull
    public static DialogH5CommendBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static DialogH5CommendBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view from dialog_h5_commend rather than inflating a new one.
     */
    public static DialogH5CommendBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DialogH5CommendBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // This is the shared end point of the inflate overloads. The type argument fixes the
        // return type, and the layout id selects the concrete binding.
        return ViewDataBinding.<DialogH5CommendBinding>inflateInternal(inflater, R.layout.dialog_h5_commend, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DialogH5CommendBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with attachToRoot false returns an unattached view that the caller must
        // place.
        return ViewDataBinding.<DialogH5CommendBinding>inflateInternal(inflater, R.layout.dialog_h5_commend, null, false, component);
    }
    @Deprecated
    public static DialogH5CommendBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (DialogH5CommendBinding)bind(component, view, R.layout.dialog_h5_commend);
    }
}
