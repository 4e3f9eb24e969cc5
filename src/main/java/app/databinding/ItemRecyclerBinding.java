/*
 * Binds a layout that is a single RecyclerView, fed from a SparseViewModel presenter and a
 * RecyclerView.Adapter. Setting either variable marks a dirty bit and requests a rebind.
 * executeBindings then reads the presenter's sparseArray LiveData, observes it as local field 0
 * and submits the entry stored under key 2 as the list for the adapter. Changes to that LiveData
 * come back through onFieldChange, set bit 0x1 and lead to the same read, while
 * initPersonalCouponList runs only after invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.RecyclerBindingAdapters;

public class ItemRecyclerBinding extends ItemCouponPositionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id lookups, slot 0 of the single-slot array is the root view,
        // which is also the RecyclerView.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 26 and 3 select the presenter and adapter variables, and any other id is reported as
        // not set.
        if (26 == variableId) {
            setPresenter((app.ui.viewmodel.account.SparseViewModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        // The value is stored first, then bit 0x4 is set, listeners of property 3 are notified and
        // a rebind is scheduled that reads the stored adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable app.ui.viewmodel.account.SparseViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    private boolean onSparseArrayChanged(androidx.lifecycle.LiveData<android.util.SparseArray> SparseArray, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSparseArrayChanged((androidx.lifecycle.LiveData) object, fieldId);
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
        app.ui.viewmodel.account.SparseViewModel presenter = this.mPresenter;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.mAdapter;
        java.lang.Object adapterSubmitListList = null;
        // All four bits fall inside 0xf, so any change to the presenter, the adapter or the
        // LiveData value, or an invalidateAll, rereads the list. For example, setAdapter alone
        // leaves 0x4, which passes this test but not the 0x8 test below.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.lifecycle.LiveData presenterSparseArray = null;
            if (presenter != null) {
                // read presenter.sparseArray
                presenterSparseArray = presenter.sparseArray;
            }
            // Registering the current LiveData, even null, replaces the previous registration, so
            // after a presenter change only the new presenter's sparseArray is observed.
            updateLiveDataRegistration(0, presenterSparseArray);
            android.util.SparseArray presenterSparseArrayValue = null;
            if (presenterSparseArray != null) {
                // read presenter.sparseArray.getValue()
                presenterSparseArrayValue = (android.util.SparseArray) presenterSparseArray.getValue();
            }
            // A missing presenter, LiveData or value leaves the list null, and an entry present at
            // key 2 must be a List or the cast below throws ClassCastException.
            if (presenterSparseArrayValue != null) {
                // read presenter.sparseArray.getValue().get(2)
                adapterSubmitListList = presenterSparseArrayValue.get(2);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when the invalidateAll bit is set, so it is not repeated for presenter,
            // adapter or LiveData changes.
            RecyclerBindingAdapters.initPersonalCouponList(this.recyclerView, (java.lang.Boolean) true);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            RecyclerBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter, (java.util.List) adapterSubmitListList, null, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.sparseArray
        flag 1 (0x2L): presenter
        flag 2 (0x4L): adapter
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
