/*
 * Binding for a screen made of an included title layout (item_main_title, held as headBinding) and
 * two RecyclerViews, with no variables of its own. It forwards invalidation, pending-binding
 * checks, the lifecycle owner and binding execution to the included binding. It also watches that
 * binding as local field 0, so a replacement marks this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class HomeBinding extends ItemMainCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    static {
            // Four slots. The include sits inside slot 0, the root, and maps to slot 1.
            sIncludes = new ViewDataBinding.IncludedLayouts(4);
            sIncludes.setIncludes(0
                    , new String[] {"item_main_title"}
                    , new int[] {1}
                    , new int[] {R.layout.item_main_title});
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.recycler_view, 2);
            sViewsWithIds.put(R.id.recycler_view1, 3);
        }

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(
                    bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 1 is the count of watched local fields, which here is the included title
            // binding.
            super(bindingComponent, root, 1
                    , (TitleItemBinding2) bindings[1]
                    , (RecyclerView) bindings[2]
                    , (RecyclerView) bindings[3]
                );
            // Registers the include as a child so its changes and rebinds flow through this
            // binding.
            setContainedBinding(this.headBinding);

            this.rootLayout = (ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full rebind also redraws the title.
        this.headBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        if (this.headBinding.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and stores nothing.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData expressions in the title layout follow the same lifecycle.
        this.headBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TitleItemBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(TitleItemBinding2 titleBinding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
                synchronized(this) {
                    // 0x1 marks a changed include. executeBindings runs the include either way.
                    this.mDirtyFlags |= 0x1L;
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
        // Runs the include's pending bindings at once, so the title is current when this call
        // returns.
        ViewDataBinding.executeBindingsOn(this.headBinding);
    }
}
