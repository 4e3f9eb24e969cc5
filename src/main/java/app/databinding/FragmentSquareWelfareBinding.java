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
 * Base for the binding of R.layout.fragment_square_welfare. The adapter, layout manager and item
 * decoration are bindable, so the layout can apply them to welfareRecyclerView.
 */
public abstract class FragmentSquareWelfareBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView welfareRecyclerView;

    /**
     * The types of these three fields are named g_2, n_2 and o_2 as nested types of RecyclerView.
     * They have to stay in line with the types used by the setters.
     */
    @Bindable
    public RecyclerView.g_2 mItemdecoration;

    @Bindable
    public RecyclerView.n_2 mAdapter;

    @Bindable
    public RecyclerView.o_2 mLayoutManager;

    @Bindable
    public DataViewModel mLiscener;

    public FragmentSquareWelfareBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView welfareRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.welfareRecyclerView = welfareRecyclerView;
    }

    /**
     * Each abstract setter stores its value in the matching field and triggers a rebind. Every
     * setter accepts null.
     */
    public abstract void setItemdecoration(@Nullable RecyclerView.g_2 itemdecoration);

    @Nullable
    public RecyclerView.g_2 getItemdecoration() {
        return mItemdecoration;
    }

    public abstract void setAdapter(@Nullable RecyclerView.n_2 adapter);

    @Nullable
    public RecyclerView.n_2 getAdapter() {
        return mAdapter;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.o_2 layoutManager);

    @Nullable
    public RecyclerView.o_2 getLayoutManager() {
        return mLayoutManager;
    }

    /**
     * Stores the DataViewModel in mLiscener and schedules a rebind. Null is allowed.
     */
    public abstract void setLiscener(@Nullable DataViewModel liscener);

    @Nullable
    public DataViewModel getLiscener() {
        return mLiscener;
    }

    @NonNull
    public static FragmentSquareWelfareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is the same as calling the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSquareWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSquareWelfareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSquareWelfareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and the cast both depend on R.layout.fragment_square_welfare having been built
        // into this binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_square_welfare, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSquareWelfareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attach set to false, so the caller attaches the returned
        // root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_square_welfare, null, false, component);
    }

    @Deprecated
    public static FragmentSquareWelfareBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of R.layout.fragment_square_welfare, otherwise the cast fails.
        return (FragmentSquareWelfareBinding) bind(component, view, R.layout.fragment_square_welfare);
    }
}
