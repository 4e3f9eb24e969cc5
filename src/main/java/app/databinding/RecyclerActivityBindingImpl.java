/*
 * Concrete binding, built on ActivitySearchBinding, for a screen with a title bar, a search bar
 * and a RecyclerView. Both bars are included layouts whose bindings this class owns. It forwards
 * invalidation, the lifecycle owner and pending-binding checks to each bar, and after its own pass
 * runs their bindings through executeBindingsOn. Its single variable, a MenuViewModel, becomes the
 * title bar's title model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class RecyclerActivityBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots. The root, slot 0, includes title_bar at slot 1 and search_app_bar at slot 2;
        // the RecyclerView is found by id at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "search_app_bar"},
            new int[] {1, 2},
            new int[] {com.sw.ugames.R.layout.title_bar, com.sw.ugames.R.layout.search_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sw.ugames.R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Pending-change bits, per the mapping at the end of the class. The constructor's
     * invalidateAll narrows the initial all ones to 0x8.
     */
    private long mDirtyFlags = -1L;
    public RecyclerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2, one per included bar. onFieldChange maps local id 0 to searchBar
        // and 1 to topBar, matching bits 0x1 and 0x2.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (SearchAppBarBinding) bindings[2]
            , (TitleBarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of both bars, so their rebind requests are routed
        // through it.
        setContainedBinding(this.searchBar);
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone enables the only branch, whose mask 0xc includes it; both bars are
                // then reset as well.
                mDirtyFlags = 0x8L;
        }
        topBar.invalidateAll();
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if own bits are set or either bar still has work.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 routes to setViewModel; any other id returns false.
        if (24 == variableId) {
            setViewModel((app.ui.viewmodel.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.ui.viewmodel.MenuViewModel ViewModel) {
        // Marks bit 0x4 and notifies property 24; the title bar is updated in executeBindings, not
        // here.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both bars so all three bindings observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBar((SearchAppBarBinding) object, fieldId);
            case 1 :
                return onChangeTopBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBar(SearchAppBarBinding SearchBar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true makes the framework request a rebind. Bit 0x1 enables no
                    // branch by itself; the search bar's work happens in executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(TitleBarBinding TopBar, int fieldId) {
        // Same contract as onChangeSearchBar, but marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.viewmodel.MenuViewModel viewModel = this.viewModel;
        // Mask 0xc means the view model changed or a full rebind is due; a null view model is
        // passed to the title bar as is.
        if ((dirtyFlags & 0xcL) != 0) {
                this.topBar.setTitleModel(viewModel);
        }
        // Runs after setTitleModel, so the title bar applies the new model in this same pass; the
        // search bar follows.
        executeBindingsOn(topBar);
        executeBindingsOn(searchBar);
    }
    /* flag mapping
        flag 0 (0x1L): searchBar
        flag 1 (0x2L): topBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
