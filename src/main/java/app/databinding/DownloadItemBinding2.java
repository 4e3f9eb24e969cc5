package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import butterknife.R;

import com.sw.ugames.ui.view.download.DownloadRectangleButton;

/**
 * Static row binding: icon, name and button are captured but no variables are bound, so G() only
 * clears flags.
 */
public class DownloadItemBinding2 extends ItemAppSub1Binding {

    @f.b.i0
    private static final ViewDataBinding.j_2 includedLayouts = null;
    @f.b.i0
    private static final SparseIntArray viewsWithIds;
    @f.b.h0
    private final LinearLayout root;
    private long dirtyFlags = -1;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot numbers must stay below the 4 passed to s0(); slot 0 is the root.
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(com.sw.ugames.R.id.name, 2);
        viewsWithIds.put(com.sw.ugames.R.id.button, 3);
    }
    public DownloadItemBinding2(@f.b.i0 f.n.k_2 bindingComponent, @f.b.h0 View root) {
        this(bindingComponent, root, ViewDataBinding.s0(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private DownloadItemBinding2(f.n.k_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DownloadRectangleButton) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        T0(root);
        p0();
    }

    @Override
    public void p0() {
        synchronized(this) {
                // Only one dirty bit exists here, since nothing but a full rebind can mark this
                // binding.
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
            // Returns true for any id even though nothing is stored.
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
