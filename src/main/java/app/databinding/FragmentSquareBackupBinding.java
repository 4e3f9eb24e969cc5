/*
 * Exposes the views of fragment_square_backup (an indicator, a view pager and a nested title bar
 * binding) together with two bindable variables, a title view model and a presenter. The setters
 * are abstract, so the concrete subclass chooses how a new value reaches the views, while the
 * getters read back the stored fields. Instances are made through the static factories, which hand
 * this layout's id to ViewDataBinding so the matching subclass is built.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public abstract class FragmentSquareBackupBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * A nested binding object, so the title bar's own views are reached through it rather than
     * through this class.
     */
    @androidx.annotation.NonNull
    public final app.databinding.TitleBarBinding includedLayout;
    // variables
    @androidx.databinding.Bindable
    public app.ui.viewmodel.TitleViewModel mViewModel;
    @androidx.databinding.Bindable
    public app.ui.viewmodel.MenuViewModel mPresenter;

    /**
     * The argument order is indicator, includedLayout, viewPager, which differs from the field
     * order above. Subclasses must match this order exactly.
     */
    public FragmentSquareBackupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator indicator
        , app.databinding.TitleBarBinding includedLayout
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.includedLayout = includedLayout;
        this.viewPager = viewPager;
    }

    /**
     * The concrete subclass implements this, and the parameter may be null. getViewModel reads
     * mViewModel, so it reflects a set only if the subclass writes that field.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable app.ui.viewmodel.TitleViewModel ViewModel);
    @androidx.annotation.Nullable
    public app.ui.viewmodel.TitleViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Same split as the view model: a subclass implements the setter, and getPresenter reads
     * mPresenter.
     */
    public abstract void setPresenter(@androidx.annotation.Nullable app.ui.viewmodel.MenuViewModel Presenter);
    @androidx.annotation.Nullable
    public app.ui.viewmodel.MenuViewModel getPresenter() {
        return mPresenter;
    }
    @androidx.annotation.NonNull
    public static FragmentSquareBackupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, so the caller must place the returned root
     * view.
     */
    @androidx.annotation.NonNull
    public static FragmentSquareBackupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSquareBackupBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentSquareBackupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FragmentSquareBackupBinding>inflateInternal(inflater, R.layout.fragment_square_backup, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentSquareBackupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FragmentSquareBackupBinding>inflateInternal(inflater, R.layout.fragment_square_backup, null, false, component);
    }
    @Deprecated
    public static FragmentSquareBackupBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_square_backup, because the
        // layout id picks the concrete binding.
        return (FragmentSquareBackupBinding)bind(component, view, R.layout.fragment_square_backup);
    }
}
