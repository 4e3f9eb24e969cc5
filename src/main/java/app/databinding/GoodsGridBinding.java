/*
 * Holds the views of a three-column goods row plus one included header, but binds no expressions
 * of its own. executeBindings only clears its dirty bits and runs the header's pending bindings.
 * The header is observed under local field id 0, so a change to it sets bit 0x1 here. Pending
 * checks, invalidation and the lifecycle owner are all passed on to the header as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sw.ugames.R;
import com.sw.ugames.ui.view.download.DownloadRectangleButton;

public class GoodsGridBinding extends ItemP6TopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The root, at index 0, includes item_main_title, and its binding lands in slot 1 of the
        // 15-slot array.
        sIncludes.setIncludes(0, new String[]{"item_main_title"}, new int[]{1}, new int[]{R.layout.item_main_title});
        // Slots 2 to 14 are plain views found by id: one container, then a content, icon, name and
        // button group for each of three columns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goodThree, 2);
        sViewsWithIds.put(R.id.contentl, 3);
        sViewsWithIds.put(R.id.iconl, 4);
        sViewsWithIds.put(R.id.namel, 5);
        sViewsWithIds.put(R.id.buttonl, 6);
        sViewsWithIds.put(R.id.contentm, 7);
        sViewsWithIds.put(R.id.iconm, 8);
        sViewsWithIds.put(R.id.namem, 9);
        sViewsWithIds.put(R.id.buttonm, 10);
        sViewsWithIds.put(R.id.contentr, 11);
        sViewsWithIds.put(R.id.iconr, 12);
        sViewsWithIds.put(R.id.namer, 13);
        sViewsWithIds.put(R.id.buttonr, 14);
    }

    /**
     * The header change sets 0x1 and invalidateAll sets 0x2. executeBindings never tests these
     * bits and only resets them to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public GoodsGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private GoodsGridBinding( DataBindingComponent bindingComponent
            , View root
            , Object[] bindings) {
        // One local field id is reserved for the included header.
        super(bindingComponent, root, 1
                , (DownloadRectangleButton) bindings[6]
                , (DownloadRectangleButton) bindings[10]
                , (DownloadRectangleButton) bindings[14]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[8]
                , (ImageView) bindings[12]
                , (TitleItemBinding2) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                );
        // Registers the header as contained, so its rebind requests go through this binding.
        setContainedBinding(this.includedHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Pending work in the header counts as pending here, so waiting for this binding to settle
        // also waits for the header.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full rebind here also refreshes every value inside
        // it.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitle((TitleItemBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this binding dirty and returns true, which asks for a rebind. Every
     * other field id is ignored.
     */
    private boolean onChangeIncludedTitle(TitleItemBinding2 includedTitle, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        // Runs the header's bindings at once, inside this pass.
        ViewDataBinding.executeBindingsOn(includedHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // unhandled
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so any LiveData it observes follows this binding's
        // lifecycle.
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }
}
