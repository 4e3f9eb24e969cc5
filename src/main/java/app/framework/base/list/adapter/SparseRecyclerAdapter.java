/*
 * Flattens a SparseArray into the plain row list that BaseRecyclerAdapter already shows, so
 * subclasses only bind views.
 */
package app.framework.base.list.adapter;

import android.content.Context;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/** A BaseRecyclerAdapter fed from a SparseArray: its values in key order become the rows. */
public abstract class SparseRecyclerAdapter<VH extends BaseRecyclerAdapter.BaseViewHolder> extends BaseRecyclerAdapter<Object, VH> {
    public SparseRecyclerAdapter(Context context) {
        super(context);
    }

    public void setData(SparseArray<?> data) {
        List<Object> list = new ArrayList<>();
        // A null array gives an empty list. Values come out in ascending key order, so with keys 5
        // and 2 the value under 2 comes first.
        for (int i = 0; data != null && i < data.size(); i++) list.add(data.valueAt(i));
        setData(list);
    }
}
