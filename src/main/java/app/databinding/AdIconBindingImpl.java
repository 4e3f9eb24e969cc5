/*
 * Binds a BaseDialogFragment to a dialog layout and sends clicks on ivClose to the fragment's
 * onClick. The views are layoutDialog at slot 0, ivClose at slot 1, and the id-mapped iv_ad_icon
 * at slot 2. setViewModel sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings tests
 * both bits with the 0x3 mask, then builds or reuses a ClickListenerImpl and installs it, or null,
 * on ivClose.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import app.base.BaseDialogFragment;

/**
 * Concrete binding whose only variable is a BaseDialogFragment; its onClick is wired to
 * ivClose.
 */
public class AdIconBindingImpl extends DialogActivitiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only iv_ad_icon is looked up by id. Slots 0 and 1 are filled by mapBindings from the
        // layout's binding tags, which is why the constructor clears the tags on ivClose and
        // layoutDialog.
        sViewsWithIds.put(R.id.iv_ad_icon, 2);
    }
    /**
     * Created lazily on the first bind that has a fragment, then reused by calling setValue on
     * later binds.
     */
    private ClickListenerImpl clickListener;

    /**
     * -1L means everything is dirty until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public AdIconBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
    }
    private AdIconBindingImpl(DataBindingComponent bindings, View root, Object[] bindingViews) {
        super(bindings, root, 0
            , (android.widget.ImageView) bindingViews[1]
            , (android.widget.ImageView) bindingViews[2]
            , (android.widget.RelativeLayout) bindingViews[0]
            );
        this.ivClose.setTag(null);
        this.layoutDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable BaseDialogFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records that the view model changed. Bit 0x2 from invalidateAll stays set if
            // it was already pending.
            dirtyFlags |= 0x1L;
        }
        // 5 is the same id that setVariable maps to this variable, so observers of this binding
        // learn the view model changed before the rebind runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and then clears them under the lock. A setViewModel call that
            // arrives mid-bind sets a fresh bit and is bound on the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseDialogFragment viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the
        // listener is rebuilt. After only invalidateAll, 0x2 & 0x3 = 0x2, which rebuilds it too.
        if ((dirtyFlags & 0x3L) != 0) {
                // When the fragment is null the listener stays null, so ivClose ends up with no
                // click listener.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new ClickListenerImpl()) : clickListener).setValue(viewModel));
                }
        }
        // Checked again with the same mask so the listener is installed whenever it was
        // recomputed, including as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivClose.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 5 is rejected with false and stores nothing.
        if (5 == variableId) {
            setViewModel((BaseDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with 0x2, which still falls inside the 0x3 mask that
            // executeBindings checks.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public static class ClickListenerImpl implements android.view.View.OnClickListener{
        private BaseDialogFragment value;
        public ClickListenerImpl setValue(BaseDialogFragment value) {
            this.value = value;
            // Returns null for a null fragment, so ivClose gets no listener. Otherwise it returns
            // itself, which lets the caller reuse one instance across rebinds.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the fragment's onClick, so the fragment can tell which
            // view was pressed.
            this.value.onClick(arg0);
        }
    }
}
