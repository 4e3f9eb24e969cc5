/*
 * Binds the permission request dialog and fills its title from a dialog bean. setDialogBean stores
 * the bean, sets dirty bit 0x1 and schedules a rebind. executeBindings then takes and clears the
 * flags under the lock, reads the bean's title outside it and writes it to the title view. Bit 0x2
 * is set by invalidateAll and forces the same update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sw.ugames.R;
import com.sw.ugames.bean.CommonDialogBean;

/**
 * Action get permission dialog
 */
public class PermissionDialogBinding extends DialogPermissionBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ITEMS;
    static {
        VIEW_ITEMS = new SparseIntArray();
        // Index 1 has no entry here because the title view is found through its binding tag rather
        // than through this id table.
        VIEW_ITEMS.put(R.id.iv_permission_top, 2);
        VIEW_ITEMS.put(R.id.ll_device, 3);
        VIEW_ITEMS.put(R.id.iv_device, 4);
        VIEW_ITEMS.put(R.id.tv_device_info, 5);
        VIEW_ITEMS.put(R.id.ll_storage, 6);
        VIEW_ITEMS.put(R.id.iv_storage, 7);
        VIEW_ITEMS.put(R.id.tv_storage_up, 8);
        VIEW_ITEMS.put(R.id.dialog_confirm, 9);
    }
    public PermissionDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_ITEMS));
    }
    private PermissionDialogBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[9]
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        // Clears the lookup tags on the root and title views once both are held in fields.
        this.mRootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the rest of this
            // method sets a fresh bit and gets its own pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title10 = null;
        CommonDialogBean dialogBean = this.dialogBean;

        // 0x3 covers both the bean bit and the full-rebind bit. For example, after setDialogBean
        // alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the title is read again.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean leaves title10 null, so the title view is cleared rather than
                // keeping the old title.
                if (dialogBean != null) {
                    // read dialogBean.title
                    title10 = dialogBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title10);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setDialogBean(@Nullable CommonDialogBean DialogBean) {
        this.dialogBean = DialogBean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers under id 4, the same id that setVariable routes to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setDialogBean((CommonDialogBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): dialogBean
        flag 1 (0x2L): null
    flag mapping end*/
}
