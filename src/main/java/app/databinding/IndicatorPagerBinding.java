/*
 * Concrete binding for a layout with an included title bar, a magic indicator and a view pager.
 * The constructor maps a four-slot array (root, included binding, indicator, pager) and registers
 * the included binding as contained, so its state follows this one. setPresenter sets a dirty bit
 * and requests a rebind. executeBindings then forwards the presenter to the included binding and
 * runs that binding's own pending work. Invalidation and pending checks cover both this binding
 * and the included one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sw.ugames.R;

import app.ui.viewmodel.MenuViewModel;
import app.ui.viewmodel.TitleViewModel;

public class IndicatorPagerBinding extends FragmentSquareBackupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The root at index 0 includes title_bar, whose binding fills slot 1; the array holds 4
        // slots in all.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[] {"title_bar"}, new int[] {1}, new int[] {R.layout.title_bar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.indicator_square, 2);
        VIEWS_WITH_IDS.put(R.id.view_pager_square, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public IndicatorPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private IndicatorPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: slot 0 is the title bar binding, whose change events reach
        // onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (TitleBarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.includedLayout);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable MenuViewModel presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // 0x2 marks the presenter as changed; notifyPropertyChanged uses the same id 24 that
            // setVariable routes to this setter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TitleViewModel viewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind.
        this.mViewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuViewModel presenter = this.mPresenter;
        // 0xa is the presenter bit 0x2 plus the 0x8 bit set by invalidateAll, so the presenter is
        // pushed on the first pass and whenever it is replaced. A title bar change (0x1) alone
        // does not push it again.
        if ((dirtyFlags & 0xaL) != 0) {
            this.includedLayout.setPresenter(presenter);
        }
        // Runs the included binding's pending work in the same pass, so its views reflect the
        // presenter just set.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own lifecycle owner, so it has to be given the same owner
        // separately for its LiveData to be observed.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. In the constructor this replaces the initial all-ones
                // value, leaving only 0x8.
                mDirtyFlags = 0x8L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts here too, because executeBindings runs it.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setPresenter((MenuViewModel) variable);
        }
        else if (26 == variableId) {
            setViewModel((TitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets a bit. Any other property change
        // returns false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
