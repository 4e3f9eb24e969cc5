/*
 * Binds a section whose root LinearLayout holds an included view_welfare_title and a RecyclerView,
 * passing the included titleView and the RecyclerView to ViewWelfareRebateBinding. The TitleBean
 * variable is stored in mTitle and pushed into titleView. This binding forwards invalidation,
 * pending-binding state and the lifecycle owner to titleView. Bits in mDirtyFlags record a title
 * change, a titleView field change and a full invalidation, and executeBindings consumes them
 * under the lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public class WelfareSectionBinding extends ViewWelfareRebateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the view_welfare_title include and slot 2 the view with id
        // recycler_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_welfare_title"},
            new int[] {1},
            new int[] {R.layout.view_welfare_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WelfareSectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WelfareSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.databinding.ViewWelfareTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setContainedBinding(this.titleView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x4, so the next executeBindings passes mTitle to titleView even
                // if it is null.
                mDirtyFlags = 0x4L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 selects the title variable, and any other id returns false.
        if (23 == variableId) {
            setTitle((com.sw.ugames.ui.square.bean.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.sw.ugames.ui.square.bean.TitleBean Title) {
        // The value is stored first so the rebind requested below reads the new title; notifying
        // property 23 informs listeners of this binding.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title observing LiveData with the same owner as this section.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onTitleChanged(ViewWelfareTitleBinding Title, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask, so a titleView change does not resend the
                    // title bean and only leads to executeBindingsOn.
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
                return onTitleChanged((ViewWelfareTitleBinding) object, fieldId);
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
        com.sw.ugames.ui.square.bean.TitleBean title = this.mTitle;
        // setTitle leaves 0x2, and 0x2 & 0x6 is nonzero, so the bean is forwarded. A pass holding
        // only 0x1 skips this and just runs the nested bindings.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleView.setTitleBean(title);
        }
        executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): title
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
