/*
 * Binds one RecyclerView to four variables: a view model whose data LiveData supplies the list,
 * plus an adapter, a layout manager and an item decoration given from outside. Each setter raises
 * its own bit, and a change in the observed LiveData raises another through onFieldChange.
 * executeBindings takes and clears the bits, moves the observer to the current LiveData, and
 * reapplies only the parts whose inputs changed. The adapter and the current list go to
 * RecyclerBindingAdapters.bindRecyclerAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.store.user.DataViewModel;
import app.ui.binding.RecyclerBindingAdapters;

import java.util.List;

/**
 * Binds one RecyclerView: layout manager, item decoration, adapter and the list from
 * mLiscener.data. Dirty bits: 0x1 data LiveData, 0x2 mLiscener, 0x4 adapter, 0x8
 * layoutManager, 0x10 itemDecoration, 0x20 full rebind.
 */
public class GameListBinding2 extends FragmentSquareWelfareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public GameListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GameListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which holds the data LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.welfareRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in each mask that executeBindings tests (0x27, 0x28 and 0x30), so a full
                // rebind reapplies the adapter, layout manager and decoration.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Only slot 0, the LiveData, is observed; other slots return false and mark nothing dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((LiveData<?>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 signals a change of the whole value; raising 0x1 makes the next pass reread the
     * list and rebind the adapter.
     */
    private boolean onChangeLiveData(LiveData<?> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Ids 26, 3, 14 and 13 select the view model, adapter, layout manager and decoration; any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setLiscener((DataViewModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (14 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (13 == variableId) {
            setItemdecoration((RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiscener(@Nullable DataViewModel ItemListener) {
        // Raising 0x2 makes the next pass read the new model's data and move the observer to it.
        this.mLiscener = ItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setItemdecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        // Raising 0x10 reaches only the decoration step, so it does not rebind the adapter.
        this.mItemdecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and zeroed under the lock, so a change arriving during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object itemListenerDataValue = null;
        RecyclerView.ItemDecoration itemDecoration = this.mItemdecoration;
        DataViewModel mLiscener = this.mLiscener;
        RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        RecyclerView.Adapter adapter = this.mAdapter;
        LiveData<?> itemListenerData = null;

        // 0x27 covers the data value, mLiscener, adapter and full rebind, since the adapter
        // call needs both adapter and list.
        if ((dirtyFlags & 0x27L) != 0) {



                // A null view model leaves the LiveData null, and with it the list handed to the
                // adapter.
                if (mLiscener != null) {
                    // read mLiscener.data
                    itemListenerData = mLiscener.data;
                }


                // Called with null too, so the old observer is removed when mLiscener goes
                // away.
                updateLiveDataRegistration(0, itemListenerData);


                if (itemListenerData != null) {
                    // read LiveData.getValue()
                    itemListenerDataValue = itemListenerData.getValue();
                }
        }
        // 0x28 is a layout manager change or a full rebind.
        if ((dirtyFlags & 0x28L) != 0) {

            this.welfareRecyclerView.setLayoutManager(layoutManager);
        }
        // 0x30 is a decoration change or a full rebind; other changes leave the decoration as it
        // is.
        if ((dirtyFlags & 0x30L) != 0) {

            RecyclerBindingAdapters.addItemDecoration(this.welfareRecyclerView, itemDecoration);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // The value is cast to List, so the LiveData must hold a List or null. The remaining
            // arguments are fixed as null, true and false.
            RecyclerBindingAdapters.bindRecyclerAdapter(this.welfareRecyclerView, adapter, (List) itemListenerDataValue, null, true, false);
        }
    }
}
