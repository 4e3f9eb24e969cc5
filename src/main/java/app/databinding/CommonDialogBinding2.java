/*
 * Concrete binding for a dialog layout that shows a CommonDialogBean, writing its title into
 * cancelView when the data changes or a full rebind is requested. setData and invalidateAll raise
 * bits in mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and
 * clears those bits in one locked step, then applies the text. The static table maps four view ids
 * to slots 2 to 5 of the array built by mapBindings, and the private constructor hands that array
 * to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sw.ugames.R;
import com.sw.ugames.bean.CommonDialogBean;

public class CommonDialogBinding2 extends DisconnectTipDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Bit 0: data changed; bit 1: full rebind requested.
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dialog_layout, 2);
        sparseIntArray.put(R.id.dialog_content, 3);
        sparseIntArray.put(R.id.dialog_cancel, 4);
        sparseIntArray.put(R.id.dialog_confirm, 5);
    }

    public CommonDialogBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills a six-slot array, one slot per view this binding keeps. sIncludes is
        // null, so no included layouts are resolved.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setData(@Nullable CommonDialogBean commonDialogBean) {
        this.data = commonDialogBean;
        synchronized (this) {
            // Only the data bit is raised. The variable itself is stored before the lock is taken.
            this.mDirtyFlags |= 1;
        }
        // 4 is the same variable id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = null;
        CommonDialogBean commonDialogBean = this.data;
        // Mask 3 covers both the data bit and the full-rebind bit, so flags of 1 from setData or 2
        // from invalidateAll both lead here. With null data, str stays null.
        if ((j2 & 3) != 0 && commonDialogBean != null) {
            str = commonDialogBean.getTitle();
        }
        if ((j2 & 3) != 0) {
            TextViewBindingAdapter.setText(this.cancelView, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including the 2 left by invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i2, Object obj, int i3) {
        // The superclass was given a local field count of 0, so no observable fields are
        // registered and there is nothing to react to.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i2, @Nullable Object obj) {
        // Any other id returns false, so the caller learns this binding does not own that
        // variable.
        if (4 == i2) {
            setData((CommonDialogBean) obj);
            return true;
        }
        return false;
    }

    private CommonDialogBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[0], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[3], (FrameLayout) objArr[2], (TextView) objArr[1]);
        // Flags start fully set, then invalidateAll below replaces them with 2 and schedules the
        // first bind.
        this.mDirtyFlags = -1L;
        // Clearing these tags removes the markers that mapBindings used to locate the views.
        this.rootLayout.setTag(null);
        this.cancelView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
