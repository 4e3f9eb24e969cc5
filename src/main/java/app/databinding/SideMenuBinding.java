/*
 * Binds one side-menu entry, a MenuBean, to its row: the bean's name fills tvTipCount, and its
 * resId sets the itemMenuIv image through ViewBindingAdapters. setMenu stores the bean, marks a
 * dirty bit and requests a rebind. executeBindings then reads the bean once and pushes both values
 * to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.bean.MenuBean;

import app.ui.binding.ViewBindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SideMenuBinding extends ItemMeMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // Slots 3 to 6 are found by id. Slots 0 to 2 (root, icon and text) are found by
            // binding tags.
            sViewsWithIds.put(R.id.tips, 3);
            sViewsWithIds.put(R.id.iv_arrow, 4);
            sViewsWithIds.put(R.id.app_version, 5);
            sViewsWithIds.put(R.id.line, 6);
        }

    public SideMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(
                    bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }
    private SideMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                    , (TextView) bindings[5]
                    , (ImageView) bindings[1]
                    , (ImageView) bindings[4]
                    , (View) bindings[6]
                    , (TextView) bindings[3]
                    , (TextView) bindings[2]
                );
            this.itemMenuIv.setTag(null);
            this.rootLayout = (ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.tvTipCount.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full rebind; setMenu adds 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted; any other id returns false.
        if (16 == variableId) {
            setMenu((MenuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable MenuBean Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding see id 16 change before the scheduled rebind runs.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setMenu during binding sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuName = null;
        com.sw.ugames.bean.MenuBean menu = mMenu;
        int menuResId = 0;

        // 0x3 covers both a new menu (0x1) and a full rebind (0x2). A null menu leaves the name
        // null and resId 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (menu != null) {
                    // read menu.name
                    menuName = menu.getName();
                    // read menu.resId
                    menuResId = menu.getResId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null menu, the text is set to null and the image gets resId 0, as handled by
            // ViewBindingAdapters.
            ViewBindingAdapters.setImageResourceId(this.itemMenuIv, menuResId);
            TextViewBindingAdapter.setText(this.tvTipCount, menuName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only setMenu and invalidateAll trigger rebinds.
        return false;
    }
}
