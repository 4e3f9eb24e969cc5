/*
 * Fills ItemMainListBinding's view fields from a hierarchy holding an included item_main_title and
 * three sets of content, icon, name and button views suffixed l, m and r. Construction runs
 * mapBindings over 17 slots, casts each slot into the parent constructor, links the included title
 * and marks the binding dirty. invalidateAll and the title's field 0 set bits in mDirtyFlags.
 * executeBindings clears those bits under the lock, sets up the RecyclerView on a full
 * invalidation, then runs the title's own bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.RecyclerBindingAdapters;

import com.sw.ugames.R;

public class ItemGameGridBinding2 extends ItemMainListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the RecyclerView, slot 2 the included title and slots 3 to 16
        // the views found by id, giving the 17 slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"item_main_title"},
            new int[] {2},
            new int[] {R.layout.item_main_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot the constructor reads; for example R.id.buttonl goes to slot 7,
        // which is cast to DownloadRectangleButton as the first view argument.
        sViewsWithIds.put(R.id.goodThree, 3);
        sViewsWithIds.put(R.id.contentl, 4);
        sViewsWithIds.put(R.id.iconl, 5);
        sViewsWithIds.put(R.id.namel, 6);
        sViewsWithIds.put(R.id.buttonl, 7);
        sViewsWithIds.put(R.id.contentm, 8);
        sViewsWithIds.put(R.id.iconm, 9);
        sViewsWithIds.put(R.id.namem, 10);
        sViewsWithIds.put(R.id.buttonm, 11);
        sViewsWithIds.put(R.id.contentr, 12);
        sViewsWithIds.put(R.id.iconr, 13);
        sViewsWithIds.put(R.id.namer, 14);
        sViewsWithIds.put(R.id.buttonr, 15);
        sViewsWithIds.put(R.id.top_line, 16);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;

    public ItemGameGridBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemGameGridBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.sw.ugames.ui.view.download.DownloadRectangleButton) bindings[7]
            , (com.sw.ugames.ui.view.download.DownloadRectangleButton) bindings[11]
            , (com.sw.ugames.ui.view.download.DownloadRectangleButton) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (app.databinding.TitleItemBinding2) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            );
        setContainedBinding(this.includedTitle);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers mapBindings used to locate these views.
        this.mRootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, leaving only bit 0x2 so the next
                // executeBindings runs the RecyclerView setup; the included title is invalidated
                // separately.
                mDirtyFlags = 0x2L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here even when this binding's own
        // flags are clear.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value, so no variable is stored by this
        // binding.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onMainTitleChanged(TitleItemBinding2 MainTitle, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Field 0 of the title sets only bit 0x1, which executeBindings never tests,
                    // so such a change just reaches the title's own executeBindingsOn call.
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
                return onMainTitleChanged((TitleItemBinding2) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a flag set while binding runs
            // survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only after invalidateAll, passing no adapter and no list with the fixed
            // booleans true and false.
            RecyclerBindingAdapters.bindRecyclerAdapter(this.recyclerView, null, null, null, true, false);
        }
        executeBindingsOn(includedTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MainTitle
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
