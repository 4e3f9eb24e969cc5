/*
 * Maps a 13-slot list item layout into CommendItemBinding fields: slot 0 is the root
 * ConstraintLayout, slot 1 is an included item_main_title binding, and slots 2 to 12 are views
 * found by id. The item has no variables of its own, so executeBindings only clears its flags and
 * runs the included title binding. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach into that included binding. Dirty bit 1 marks a change reported by the included binding
 * and bit 2 a full invalidation.
 */
package app.databinding;

import com.sw.ugames.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public class GameListBinding extends CommendItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 13 binding slots; the entry says the view in slot 0 holds an include tagged
        // item_main_title whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"item_main_title"},
            new int[] {1},
            new int[] {R.layout.item_main_title});
        // Each id maps to its slot in the bindings array, e.g. R.id.button goes to slot 11 and is
        // passed as the constructor's second view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.btn_goRightNow, 4);
        sViewsWithIds.put(R.id.tag_1, 5);
        sViewsWithIds.put(R.id.tag_2, 6);
        sViewsWithIds.put(R.id.gameLayout, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.describe, 10);
        sViewsWithIds.put(R.id.button, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public GameListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 13-element array using the include
        // table and id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private GameListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included binding, observed as local field 0; the cast
        // order must match the superclass constructor's parameter order.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (app.databinding.TitleItemBinding2) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
        );
        // Registers the included binding as a child, so its changes come back through
        // onFieldChange with local id 0.
        setContainedBinding(this.titleBinding);
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 2 alone means rebind everything, so a pending bit 1
            // adds nothing.
            mDirtyFlags = 2L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending while the included title binding has work, even when this
        // binding's own flags are zero.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so any LiveData it observes follows the
        // same lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedItem((app.databinding.TitleItemBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedItem(app.databinding.TitleItemBinding2 IncludedItem, int fieldId) {
        // Only the whole-object change id sets bit 1; any narrower field id is reported as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the included binding's pending work runs, since nothing
        // else in this layout is bound.
        executeBindingsOn(titleBinding);
    }
}
