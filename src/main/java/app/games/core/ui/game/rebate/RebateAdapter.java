/*
 * Shows rebate items in the platform's two-line list layout, with the title on the first line and
 * the description on the second. The adapter keeps its own copy of the list, so addItems never
 * changes the caller's list. Each append is announced as an insertion at the end, so RecyclerView
 * updates only the new rows.
 */
package app.games.core.ui.game.rebate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.bean.AppDetailRebateItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The rebate rows of a game's detail: the title and the description of each. More rows can be
 * appended (the "expand" of the module).
 */
public class RebateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<AppDetailRebateItem> items;

    public RebateAdapter(List<AppDetailRebateItem> items) {
        this.items = new ArrayList<>(items);
    }

    /**
     * more must not be null. With 4 rows and 3 more, positions 4 to 6 are announced as inserted.
     */
    public void addItems(List<AppDetailRebateItem> more) {
        int start = items.size();
        items.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppDetailRebateItem item = items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getTitle());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(item.getDesc());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
