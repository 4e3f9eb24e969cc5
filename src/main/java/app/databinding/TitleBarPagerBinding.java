/*
 * Binds a pager screen: a LinearLayout holding an included title_bar layout as a TitleBarBinding,
 * a MagicIndicator and a ViewPager. setPageState(), or setVariable() with id 24, stores a
 * MenuViewModel, sets bit 0x2 and requests a rebind. executeBindings() then hands that model to
 * the title bar through setTitleModel() and runs the title bar's own pending bindings. Bit 0x1
 * comes from title bar changes through onFieldChange(); invalidateAll(), setLifecycleOwner() and
 * hasPendingBindings() also forward to the title bar.
 */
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
 * Pager screen with an included title bar; mState feeds the title bar's model.
 */
public class TitleBarPagerBinding extends TitlePagerBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    @androidx.annotation.NonNull
    private final LinearLayout root;
    private long dirtyFlags = -1;
    static {
        // Sized for four slots; the include sits in the root (index 0) and fills slot 1 with the
        // title_bar layout.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, 
                new String[] {"title_bar"}, 
                new int[] {1}, 
                new int[] {R.layout.title_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.indicator, 2);
        viewsWithIds.put(R.id.view_pager, 3);
    }
    public TitleBarPagerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Slots: 0 root, 1 title bar, 2 indicator, 3 view pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private TitleBarPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed local field, the title bar.
        super(bindingComponent, root, 1
            , (MagicIndicator) bindings[2]
            , (TitleBarBinding) bindings[1]
            , (ViewPager) bindings[3]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Makes the title bar a child of this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind bit; with 0x2 for mState it makes the 0xa mask in
                // executeBindings().
                dirtyFlags = 0x8L;
        }
        // The title bar is fully invalidated as well, so both layouts rebind.
        titleBar.invalidateAll();
        requestRebind();
    }


    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar shares this binding's lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts even when this binding's flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 is mState and id 26 is mHandler; others return false.
        if (24 == variableId) {
            // A non-null value of the wrong type fails this cast with ClassCastException.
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
    public void setPageState(@androidx.annotation.Nullable MenuViewModel mState) {
        this.mState = mState;
        synchronized(this) {
            // Bit 0x2 is the mState bit tested by the 0xa mask.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setPageHandler(@androidx.annotation.Nullable TitleViewModel mHandler) {
        // Only stores the handler: it sets no dirty bit and schedules no rebind, and executeBindings() never
        // reads it.
        this.mHandler = mHandler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 falls outside the 0xa mask: a pass with flags 0x1 gives 0x1 &
                        // 0xa = 0, so it skips setTitleModel() and only runs the title bar's
                        // bindings.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags together, so a setPageState() during the pass sets new
            // bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MenuViewModel mState = this.mState;
        // The title model is reassigned only when mState changed or on a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBar.setTitleModel(mState);
        }
        // Runs on every pass, whatever bits were set, so title bar changes are applied even when
        // the model is not reassigned.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
}
