/*
 * Gives typed access to the root LinearLayout and the title, subtitle and body text views of the
 * item_test layout. Instances come from the inflate overloads, which create the view tree, or from
 * the bind overloads, which wrap a tree already inflated; the overloads without a component use
 * DataBindingUtil's default one. No bindable variables are declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public abstract class TestItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView bodyView;

    /**
     * All four views come from the concrete subclass; their order here must match the order in
     * which it passes them.
     */
    public TestItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, TextView titleView, TextView subtitleView
        , TextView bodyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
    }

    @NonNull
    public static TestItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TestItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_test, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Every inflate path ends either here or in the overload above, and both name
        // R.layout.item_test.
        return (TestItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_test, null, false, component);
    }

    public static TestItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TestItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view inflated from item_test rather than creating a new tree.
        return (TestItemBinding) ViewDataBinding.bind(component, view, R.layout.item_test);
    }
}
