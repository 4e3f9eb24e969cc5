/*
 * Drives BaseRecyclerAdapter directly, without a RecyclerView. It uses a hand-made ViewDataBinding
 * and a BaseViewHolder2 subclass that record what they receive. The tests check three things.
 * Binding a position hands the item and position to the holder and flushes the binding once. A
 * row's view type is its position. setData keeps a copy of its list and treats null as empty.
 */
package app.framework.base.list.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerAdapterTest {

    /**
     * A binding with no variables that counts executeBindings calls. hasPendingBindings returns
     * true so that executePendingBindings actually runs them.
     */
    static class RowBinding extends ViewDataBinding {
        int executed;

        RowBinding(View root) {
            // No binding component and zero local fields, since nothing is observed.
            super(null, root, 0);
        }

        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override public boolean hasPendingBindings() { return true; }
        @Override public void invalidateAll() { }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override protected void executeBindings() { executed++; }
    }

    static class Row extends BaseRecyclerAdapter.BaseViewHolder2<RowBinding> {
        Object boundItem;
        /**
         * It stays -1 until bind runs, so an unbound row is not mistaken for position 0.
         */
        int boundPosition = -1;

        Row(RowBinding binding) {
            super(binding);
        }

        @Override
        public void bind(RowBinding binding, int position, Object item) {
            boundItem = item;
            boundPosition = position;
        }
    }

    private BaseRecyclerAdapter<String, Row> adapter() {
        // Three fixed rows, a, b and c. Each holder gets a FrameLayout root built from the
        // parent's context.
        return new BaseRecyclerAdapter<String, Row>(RuntimeEnvironment.getApplication(), Arrays.asList("a", "b", "c")) {
            @Override
            public Row onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
                return new Row(new RowBinding(new FrameLayout(parent.getContext())));
            }
        };
    }

    @Test
    public void bindsTheItemAtThePositionAndRunsTheBinding() {
        BaseRecyclerAdapter<String, Row> adapter = adapter();
        RowBinding binding = new RowBinding(new FrameLayout(RuntimeEnvironment.getApplication()));
        Row row = new Row(binding);

        // Called directly on a holder that was never attached to a list.
        adapter.onBindViewHolder(row, 2);

        assertEquals("c", row.boundItem);
        assertEquals(2, row.boundPosition);
        // One bind gives exactly one executeBindings run, as counted by RowBinding.
        assertEquals(1, binding.executed);
        assertSame(binding, row.mBinding);
    }

    @Test
    public void viewTypeIsThePositionSoItemsCanBeLookedUpByIt() {
        BaseRecyclerAdapter<String, Row> adapter = adapter();
        assertEquals(3, adapter.getItemCount());
        // getItemViewType(1) is 1, so getItem returns the second row.
        assertEquals("b", adapter.getItem(adapter.getItemViewType(1)));
    }

    @Test
    public void setDataReplacesTheRowsWithACopy() {
        BaseRecyclerAdapter<String, Row> adapter = adapter();
        java.util.List<String> data = new java.util.ArrayList<>(Arrays.asList("x"));
        adapter.setData(data);
        // This add never reaches the adapter, which shows that setData stored its own copy.
        data.add("y");
        assertEquals(Arrays.asList("x"), adapter.getData());
        // Null is accepted and leaves zero rows.
        adapter.setData(null);
        assertEquals(0, adapter.getItemCount());
    }
}
