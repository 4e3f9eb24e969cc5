/*
 * Gives RecyclerView a base for data-bound lists. It keeps its own copy of the items and answers
 * counts and item lookups. On each bind it hands the holder its binding, position and item, then
 * runs the binding's pending work at once. Subclasses create holders that extend BaseViewHolder,
 * which inflates the given layout with the parent's context and keeps the binding. setData
 * replaces the whole list and refreshes every row; refreshItem refreshes one.
 */
package app.framework.base.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over data-bound rows: each holder inflates its layout through DataBindingUtil and
 * binds its item in bind(binding, position, item). By default every position is its own view type,
 * so onCreateViewHolder may look up the item with getItem(viewType).
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseRecyclerAdapter.BaseViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * context and mContext always hold the same object; the constructor sets both together.
     */
    public Context context;
    public Context mContext;
    protected List<T> dataList = new ArrayList<>();

    public BaseRecyclerAdapter(Context context) {
        this(context, null);
    }

    public BaseRecyclerAdapter(Context context, List<T> data) {
        this.context = this.mContext = context;
        // The items are copied, so later changes to the passed list do not reach the adapter.
        if (data != null) dataList.addAll(data);
    }

    /**
     * Returns the adapter's own list. Changes made through it show only after refresh or
     * refreshItem.
     */
    public List<T> getData() {
        return dataList;
    }

    /** Null past the end: adapters that count their own rows (getItemCount) bind with no item. */
    public T getItem(int position) {
        // Example: with three items, getItem(3) and getItem(-1) both return null.
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    public void setData(List<T> data) {
        // A new list replaces the old one, so a list obtained earlier from getData is no longer
        // the adapter's.
        dataList = new ArrayList<>();
        if (data != null) dataList.addAll(data);
        notifyDataSetChanged();
    }

    public int getDataSize() {
        return dataList.size();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return getDataSize();
    }

    @Override
    public int getItemViewType(int position) {
        // Because every position has its own type, a holder made for one position is never reused
        // for another.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bind(holder.binding, position, getItem(position));
        // Runs the binding's work now instead of on the next frame, so the row already shows its
        // data when it is measured and drawn.
        holder.binding.executePendingBindings();
    }

    public abstract static class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public B binding;
        public B mBinding;
        public Context context;
        public Context mContext;

        public BaseViewHolder(ViewGroup parent, int layoutId) {
            // attachToRoot is false because RecyclerView adds the item view itself; the parent is
            // passed only for layout params.
            this(DataBindingUtil.<B>inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
        }

        public BaseViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = this.mBinding = binding;
            // Taken from the item view, so it is the context the layout was inflated with.
            this.context = this.mContext = itemView.getContext();
        }

        /**
         * item is null when position is past the end of the data (see getItem).
         */
        public abstract void bind(B binding, int position, Object item);
    }

    /**
     * Adds nothing to BaseViewHolder; both constructors forward their arguments unchanged.
     */
    public abstract static class BaseViewHolder2<B extends ViewDataBinding> extends BaseViewHolder<B> {
        public BaseViewHolder2(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        public BaseViewHolder2(B binding) {
            super(binding);
        }
    }
}
