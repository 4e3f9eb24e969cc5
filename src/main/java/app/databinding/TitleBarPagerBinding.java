package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sw.ugames.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.ui.viewmodel.MenuViewModel;
import app.ui.viewmodel.TitleViewModel;

/**
 * Pager screen with an included title bar; pageState feeds the title bar's model.
 */
public class TitleBarPagerBinding extends TitlePagerBinding  {

    @f.b.i0
    private static final ViewDataBinding.j_2 includedLayouts;
    @f.b.i0
    private static final SparseIntArray viewsWithIds;
    @f.b.h0
    private final LinearLayout root;
    private long dirtyFlags = -1;
    static {
        // Four slots: root 0, the title_bar include at 1, the indicator at 2 and the view pager at
        // 3.
        includedLayouts = new ViewDataBinding.j_2(4);
        includedLayouts.a(0, 
                new String[] {"title_bar"}, 
                new int[] {1}, 
                new int[] {R.layout.title_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.indicator, 2);
        viewsWithIds.put(R.id.view_pager, 3);
    }
    public TitleBarPagerBinding(@f.b.i0 f.n.k_2 bindingComponent, @f.b.h0 View root) {
        this(bindingComponent, root, ViewDataBinding.s0(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private TitleBarPagerBinding(f.n.k_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MagicIndicator) bindings[2]
            , (TitleBarBinding2) bindings[1]
            , (ViewPager) bindings[3]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        R0(this.titleBar);
        T0(root);
        p0();
    }

    @Override
    public void p0() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind bit; with 0x2 for pageState it makes the 0xa mask in
                // G().
                dirtyFlags = 0x8L;
        }
        titleBar.p0();
        H0();
    }


    @Override
    public void S0(@f.b.i0 f.r.p_2 lifecycleOwner) {
        super.S0(lifecycleOwner);
        // The included title bar has to share the lifecycle owner, or its own observers would not
        // run.
        titleBar.S0(lifecycleOwner);
    }

    @Override
    public boolean n0() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.n0()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean m1(int variableId, @f.b.i0 Object variable)  {
        boolean variableSet = true;
        // Id 24 is pageState and id 26 is pageHandler; others return false.
        if (24 == variableId) {
            setPageState((MenuViewModel) variable);
        }
        else if (26 == variableId) {
            setPageHandler((TitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageState(@f.b.i0 MenuViewModel pageState) {
        this.pageState = pageState;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        r(24);
        super.H0();
    }

    @Override
    public void setPageHandler(@f.b.i0 TitleViewModel pageHandler) {
        // Only stores the handler: it sets no dirty bit and schedules no rebind, and G() never
        // reads it.
        this.pageHandler = pageHandler;
    }

    @Override
    public boolean u0(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((TitleBarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(TitleBarBinding2 TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is a title bar change; it is outside the 0xa mask, so it does
                        // not reassign the model.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void G() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MenuViewModel pageState = this.pageState;
        // The title model is reassigned only when pageState changed or on a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBar.setTitleModel(pageState);
        }
        // The title bar is rebound on every pass so its own pending changes are applied.
        ViewDataBinding.J(this.titleBar);
    }
}
