package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Static tab bar with indicator, left frame and search icon; no variables are bound.
 */
public class IndicatorTabBinding extends ItemNavigatorHomeBinding {

    @f.b.i0
    private static final ViewDataBinding.j_2 includedLayouts = null;
    @f.b.i0
    private static final SparseIntArray viewsWithIds;
    @f.b.h0
    private final LinearLayout root;
    private long dirtyFlags = -1;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 3 must stay below the 4 slots passed to s0().
        viewsWithIds.put(R.id.left, 1);
        viewsWithIds.put(R.id.indicator, 2);
        viewsWithIds.put(R.id.tab_search, 3);
    }
    public IndicatorTabBinding(@f.b.i0 f.n.k_2 bindingComponent, @f.b.h0 View root) {
        this(bindingComponent, root, ViewDataBinding.s0(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private IndicatorTabBinding(f.n.k_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[2]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[3]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        T0(root);
        p0();
    }

    @Override
    public void p0() {
        synchronized(this) {
                // A single dirty bit covers the only change possible, a full rebind.
                dirtyFlags = 0x1L;
        }
        H0();
    }

    @Override
    public boolean n0() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m1(int variableId, @f.b.i0 Object variable)  {
        boolean variableSet = true;
            // Reports success for every id although nothing is kept.
            return variableSet;
    }


    @Override
    public boolean u0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void G() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
