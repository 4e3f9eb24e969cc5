/*
 * RecyclerView adapter over a list of untyped items, with subclasses supplying BaseViewHolder2
 * holders. Each bind passes the item and its position to the holder, and every change to the list
 * is followed by the matching change notification.
 */
package app.base;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public abstract class ObjectListAdapter extends RecyclerView.Adapter<BaseViewHolder2> {

    private List<Object> mItems = new ArrayList<>();

    public void addAll(List items) {
        if (items != null)
            mItems.addAll(items);
        notifyDataSetChanged();
    }

    public void removeItem(Object item) {
        // Matches by equals and removes only the first match. An absent item changes nothing.
        int pos = mItems.indexOf(item);
        if (pos >= 0) {
            mItems.remove(pos);
            notifyItemRemoved(pos);
        }
    }

    public Object getItem(int position) {
        return mItems.get(position);
    }

    public void addItem(int pos, Object item) {
        // out-of-range positions append at the end
        if (pos < 0 || pos >= getItemCount()) {
            // With 3 items, pos 5 or -1 becomes 3 and the item is appended; pos 3 takes the same
            // path.
            pos = getItemCount();
            mItems.add(item);
        }
        else mItems.add(pos, item);
        notifyItemInserted(pos);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
        holder.bind(mItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    // every position is its own view type
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setItems(List items) {
        mItems.clear();
        if (items != null)
            mItems.addAll(items);
        notifyDataSetChanged();
    }

}
