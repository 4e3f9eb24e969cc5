/*
 * Drives a RecyclerView from a SparseViewModel and a RecyclerView.Adapter. setBean and setAdapter
 * store their value, set a dirty bit and request a rebind, and a change in the bean's LiveData
 * sets another bit. executeBindings reads the current SparseArray, picks one entry from it, and
 * passes that entry with the adapter to RecyclerBindingAdapters.bindRecyclerAdapter. On a full
 * refresh it first calls initPersonalBottomMenu. The RecyclerView is both the root view and the
 * only mapped view.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.viewmodel.account.SparseViewModel;
import app.ui.binding.RecyclerBindingAdapters;

import java.util.List;

@SuppressWarnings("unchecked")
public class RecycleAdapterBinding extends PersonalBottomItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * The bits are 0x1 LiveData change, 0x2 bean, 0x4 adapter and 0x8 full refresh. The value is
     * -1 until the constructor's invalidateAll sets 0x8.
     */
    private long dirtyFlags = -1;

    public RecycleAdapterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private RecycleAdapterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the bean's LiveData.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setBean((app.ui.viewmodel.account.SparseViewModel) variable);
        } else if (3 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setAdapter(@androidx.annotation.Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setBean(@androidx.annotation.Nullable app.ui.viewmodel.account.SparseViewModel Bean) {
        this.mBean = Bean;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeLiveData((androidx.lifecycle.LiveData<SparseArray>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(androidx.lifecycle.LiveData<SparseArray> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SparseViewModel bean = this.mBean;
        RecyclerView.Adapter adapter = this.mAdapter;
        java.lang.Object items = null;
        if ((dirtyFlags & 0xfL) != 0) {
            LiveData liveData = null;
            if (bean != null) {
                liveData = bean.sparseArray;
            }
            // Re-registers slot 0 on each pass, so swapping the bean moves the observer to the new
            // LiveData and a null bean drops it.
            updateLiveDataRegistration(0, liveData);
            SparseArray sparseArray = null;
            if (liveData != null) {
                // A null bean, null LiveData or null value leaves items null. A missing key also
                // gives null from SparseArray.get.
                sparseArray = (SparseArray) liveData.getValue();
            }
            if (sparseArray != null) {
                // the list shown by the recycler view is stored under key 3
                items = sparseArray.get(3);
            }
        }
        // Only a full refresh sets up the menu, so it runs once per invalidateAll and not when the
        // data or adapter changes.
        if ((dirtyFlags & 0x8L) != 0) {
            RecyclerBindingAdapters.initPersonalBottomMenu(this.recyclerView, Boolean.TRUE);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The mask 0xf covers all four bits, so any change rebinds. Example: after setAdapter
            // only 0x4 is set, and the list is read again and passed along with the new adapter.
            // items is cast to List, so the stored entry must be a List or null.
            RecyclerBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter, (List) items, null, false, false);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
