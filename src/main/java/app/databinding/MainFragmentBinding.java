/*
 * Maps a layout whose root LinearLayout includes item_main_title and holds the tips text and a
 * ViewPager2; it binds no variables of its own. Its work is keeping the included TitleItemBinding2
 * in step. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to
 * header, and changes reported by header mark this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.sw.ugames.R;

public class MainFragmentBinding extends ItemMainNewBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include inside root slot 0 lands in binding slot 1; tips and viewPager2 take slots 2
        // and 3, four slots in total.
        sIncludes.setIncludes(0, new String[]{"item_main_title"}, new int[]{1}, new int[]{R.layout.item_main_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips, 2);
        sViewsWithIds.put(R.id.viewPager2, 3);
    }
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public MainFragmentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included header, which
        // onFieldChange routes to onMainTitleChanged.
        super(bindingComponent, root, 1
            , (TitleItemBinding2) bindings[1]
            , (TextView) bindings[2]
            , (ViewPager2) bindings[3]
            );
        // Registers header as a child binding so that changes it reports come back through
        // onFieldChange with local field id 0.
        setContainedBinding(this.header);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here too, even when this binding's
        // own bits are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMainTitleChanged((TitleItemBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onMainTitleChanged(TitleItemBinding2 MainTitle, int fieldId) {
        // Only field id 0 from the header marks bit 0x1 and reports the change as handled; other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so any LiveData bound inside the header observes under the same owner as this
        // binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view of this layout is bound here, so clearing the flags and running the header's
            // pending bindings is all this pass does.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.header);
    }
}
