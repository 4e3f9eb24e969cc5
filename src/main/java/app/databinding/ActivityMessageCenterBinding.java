/*
 * Holds the views of the activity_message_center layout along with five bindable variables: a view
 * model, a RecyclerView adapter, refresh and load-more listeners, and a presenter. The constructor
 * stores six child views and nested bindings. The variable setters are abstract, so a concrete
 * subclass decides how each value reaches the views. Each getter only reads back the field of the
 * same name. Instances come from the static inflate and bind factories, which pass this layout's
 * resource id to ViewDataBinding. The cast in each factory therefore holds only when the view
 * really comes from that layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public abstract class ActivityMessageCenterBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final app.databinding.TitleBarBinding includedLayout;
    /**
     * This field and includedLayout hold child binding objects rather than plain views, so the
     * views inside them are reached through those bindings.
     */
    @androidx.annotation.NonNull
    public final app.databinding.ItemEmptyBinding toolbar;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * The refresh container type comes from the SmartRefreshLayout library, and the refresh and
     * load-more listener variables below use that library's listener types.
     */
    @androidx.annotation.NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView countView;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    // variables
    @androidx.databinding.Bindable
    public app.ui.viewmodel.account.EmptyStateViewModel mViewModel;
    /**
     * The adapter is raw-typed, so a RecyclerView adapter with any view holder type can be stored
     * here.
     */
    @androidx.databinding.Bindable
    public androidx.recyclerview.widget.RecyclerView.Adapter mRecyclerAdapter;
    @androidx.databinding.Bindable
    public com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;
    @androidx.databinding.Bindable
    public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mLoadMoreListener;
    @androidx.databinding.Bindable
    public app.ui.viewmodel.MenuViewModel mPresenter;

    /**
     * The parameter order differs from the field declaration order (countView first, titleView
     * last), so a subclass must pass its views in exactly this order. _localFieldCount tells the
     * base class how many observable fields it tracks.
     */
    public ActivityMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView countView
        , app.databinding.ItemEmptyBinding toolbar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , app.databinding.TitleBarBinding includedLayout
        , android.widget.TextView titleView
        ) {
        // The base constructor runs first, as Java requires, recording the component and root
        // before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.includedLayout = includedLayout;
        this.titleView = titleView;
    }

    /**
     * The parameter is marked nullable. getViewModel only returns mViewModel, so it reflects a set
     * only if the subclass writes that field.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable app.ui.viewmodel.account.EmptyStateViewModel ViewModel);
    @androidx.annotation.Nullable
    public app.ui.viewmodel.account.EmptyStateViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * This follows the same split as the view model: the subclass implements the setter, and
     * getRecyclerAdapter returns whatever is held in mRecyclerAdapter.
     */
    public abstract void setRecyclerAdapter(@androidx.annotation.Nullable androidx.recyclerview.widget.RecyclerView.Adapter RecyclerAdapter);
    @androidx.annotation.Nullable
    public androidx.recyclerview.widget.RecyclerView.Adapter getRecyclerAdapter() {
        return mRecyclerAdapter;
    }
    public abstract void setRefreshListener(@androidx.annotation.Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshListener);
    @androidx.annotation.Nullable
    public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshListener() {
        return mRefreshListener;
    }
    public abstract void setLoadMoreListener(@androidx.annotation.Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener LoadMoreListener);
    @androidx.annotation.Nullable
    public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getLoadMoreListener() {
        return mLoadMoreListener;
    }
    public abstract void setPresenter(@androidx.annotation.Nullable app.ui.viewmodel.MenuViewModel Presenter);
    @androidx.annotation.Nullable
    public app.ui.viewmodel.MenuViewModel getPresenter() {
        return mPresenter;
    }
    /**
     * This overload uses the default binding component. When attachToRoot is false, root only
     * supplies layout parameters to the inflated view.
     */
    @androidx.annotation.NonNull
    public static ActivityMessageCenterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is inflated with no parent and is not attached, so the caller must add the returned
     * root view to a hierarchy itself.
     */
    @androidx.annotation.NonNull
    public static ActivityMessageCenterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated from activity_message_center instead of inflating a
     * new one.
     */
    public static ActivityMessageCenterBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityMessageCenterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Every inflate overload ends here. inflateInternal inflates the layout resource and
        // builds the concrete binding registered for that layout id.
        return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityMessageCenterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, null, false, component);
    }
    @Deprecated
    public static ActivityMessageCenterBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast relies on the binding created for this layout id being a subclass of this type.
        return (ActivityMessageCenterBinding)bind(component, view, R.layout.activity_message_center);
    }
}
