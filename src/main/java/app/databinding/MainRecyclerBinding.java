/*
 * Binds a ConstraintLayout holding an included item_main_title layout, used as a TitleItemBinding2
 * header, and a RecyclerView. The header is set as a contained binding, and onFieldChange() treats
 * local field 0 as the header, setting bit 0x1 here when it reports field 0. invalidateAll(),
 * setLifecycleOwner() and hasPendingBindings() each forward to the header. executeBindings()
 * zeroes this binding's flags, then runs the header's pending bindings; no variables of its own
 * are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;

public class MainRecyclerBinding extends ItemMainHotBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    @androidx.annotation.NonNull
    private final ConstraintLayout root;
    private long dirtyFlags = -1;
    static {
        // Sized for the three binding slots; the include sits in the root (index 0) and fills slot
        // 1 with the item_main_title layout.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, 
                new String[] {"item_main_title"}, 
                new int[] {1}, 
                new int[] {R.layout.item_main_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycler_view, 2);
    }
    public MainRecyclerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Slots: 0 root, 1 included header, 2 recycler view found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private MainRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed local field, the header.
        super(bindingComponent, root, 1
            , (TitleItemBinding2) bindings[1]
            , (RecyclerView) bindings[2]
        );
        // Makes the header a child of this binding, so the header's rebind requests go through
        // this binding.
        setContainedBinding(this.headerView);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full rebind reaches both layouts.
        headerView.invalidateAll();
        requestRebind();
    }


    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner, so both layouts follow one lifecycle.
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts even when this binding's own flags are zero.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header; any other id returns false.
                return onMainTitleChanged((TitleItemBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onMainTitleChanged(TitleItemBinding2 MainTitle, int fieldId) {
        // Only fieldId 0 marks this binding dirty; other field ids return false without touching
        // the flags.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A header change marks only bit 0x1; executeBindings() still rebinds the header on
                        // every pass.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.headerView);
    }
}
