/*
 * Ties the single RecyclerView of the fragment_square_welfare layout to four variables: an item
 * decoration, an adapter, a layout manager and a DataViewModel. Each variable has an abstract
 * setter and a getter over a public @Bindable field. welfareRecyclerView is fixed in the
 * constructor. Instances come from the static inflate and bind methods, which pass
 * R.layout.fragment_square_welfare to the ViewDataBinding helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.store.user.DataViewModel;
import com.sw.ugames.R;

/**
 * Abstract, so the four setters below act only on the subclass instance that the factories return.
 */
public abstract class FragmentSquareWelfareBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView welfareRecyclerView;

    @Bindable
    public RecyclerView.ItemDecoration mItemdecoration;

    /**
     * Declared with the raw RecyclerView.Adapter type, with no type argument, so an adapter of any
     * view holder type can be stored.
     */
    @Bindable
    public RecyclerView.Adapter mAdapter;

    @Bindable
    public RecyclerView.LayoutManager mLayoutManager;

    @Bindable
    public DataViewModel mLiscener;

    public FragmentSquareWelfareBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView welfareRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.welfareRecyclerView = welfareRecyclerView;
    }

    /**
     * All four setters accept null, and each getter returns its field as it stands, which is null
     * until a value is stored.
     */
    public abstract void setItemdecoration(@Nullable RecyclerView.ItemDecoration itemdecoration);

    @Nullable
    public RecyclerView.ItemDecoration getItemdecoration() {
        return mItemdecoration;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setLiscener(@Nullable DataViewModel liscener);

    @Nullable
    public DataViewModel getLiscener() {
        return mLiscener;
    }

    /**
     * Delegates with the default component to the deprecated overload that names the layout, so
     * every inflate path reaches the same inflateInternal call.
     */
    @NonNull
    public static FragmentSquareWelfareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so no parent layout parameters are applied and
     * the caller attaches the returned root itself.
     */
    @NonNull
    public static FragmentSquareWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from fragment_square_welfare; the two-argument bind casts the
     * base result to this class.
     */
    public static FragmentSquareWelfareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSquareWelfareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_square_welfare, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSquareWelfareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_square_welfare, null, false, component);
    }

    @Deprecated
    public static FragmentSquareWelfareBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSquareWelfareBinding) bind(component, view, R.layout.fragment_square_welfare);
    }
}
