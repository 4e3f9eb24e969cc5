/*
 * Concrete binding for a home screen layout with three included layouts and three id'd image
 * views, and no variables of its own. Each include is kept as a child binding that this one
 * observes: onFieldChange routes a change to a whole include to its own dirty bit. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on all three children. A
 * rebind therefore only clears the flags and then runs the children's pending bindings in place.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeFragmentBindingImpl extends FragmentGameWebBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the LinearLayout at 1 that holds the includes, the includes
        // at 2 to 4, and the three id'd views at 5 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The first argument is the slot of the parent view that the includes sit in.
        // item_search_layout_home binds into slot 2, item_navigator_home into 3 and list_tips into
        // 4.
        sIncludes.setIncludes(1, 
            new String[] {"item_search_layout_home", "item_navigator_home", "list_tips"},
            new int[] {2, 3, 4},
            new int[] {com.sw.ugames.R.layout.item_search_layout_home, com.sw.ugames.R.layout.item_navigator_home, com.sw.ugames.R.layout.list_tips});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sw.ugames.R.id.goTop, 5);
        sViewsWithIds.put(com.sw.ugames.R.id.touch_ball, 6);
        sViewsWithIds.put(com.sw.ugames.R.id.touch_award, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one for each include, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (ListTipsBinding) bindings[4]
            , (ItemNavigatorHomeBinding) bindings[3]
            , (ItemSearchLayoutHomeBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        // Links the child to this binding, so any rebind the child requests is routed through this
        // one; the same is done for the other two includes below.
        setContainedBinding(this.loadingInclude);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.errorInclude);
        setContainedBinding(this.emptyInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated before the rebind request, so the executeBindingsOn calls in
        // that pass find work to do.
        emptyInclude.invalidateAll();
        errorInclude.invalidateAll();
        loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here even when this binding's own flags are
        // all zero.
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        if (errorInclude.hasPendingBindings()) {
            return true;
        }
        if (loadingInclude.hasPendingBindings()) {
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
        emptyInclude.setLifecycleOwner(lifecycleOwner);
        errorInclude.setLifecycleOwner(lifecycleOwner);
        loadingInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true tells ViewDataBinding to schedule a rebind. For example, localFieldId 2 with
     * fieldId 0 reaches onChangeErrorInclude, which ORs in 0x4. Any other fieldId returns false
     * and leaves the flags alone.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyInclude((ItemSearchLayoutHomeBinding) object, fieldId);
            case 1 :
                return onChangeLoadingInclude((ListTipsBinding) object, fieldId);
            case 2 :
                return onChangeErrorInclude((ItemNavigatorHomeBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeLoadingInclude(ListTipsBinding LoadingInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorInclude(ItemNavigatorHomeBinding ErrorInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyInclude(ItemSearchLayoutHomeBinding EmptyInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a change reported
            // while they execute sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyInclude);
        executeBindingsOn(errorInclude);
        executeBindingsOn(loadingInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemSearch
        flag 1 (0x2L): listTips
        flag 2 (0x4L): itemNavigator
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
