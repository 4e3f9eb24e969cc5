/*
 * Keeps items in a SparseArray keyed by position: putItem stores one and notifies that position,
 * binding hands the stored object to the holder's bind, and each position is its own view type.
 */
package app.base;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseViewHolder2> {
    private SparseArray<Object> items=new SparseArray<>();

    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
        holder.bind(items.get(position),position);
    }

    @Override
    public int getItemCount() {
        // Counts stored keys, not the highest key: items at keys 0 and 5 give a count of 2.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void putItem(int indx,Object item){
        if(items==null){
            items=new SparseArray<>();
        }
        items.put(indx,item);
        // 通知该位置变化
        notifyItemChanged(indx);
    }


}
