/*
 * Binds a page whose root LinearLayout holds an included title_bar and a container view, filling
 * ActivityFragmentContainerBinding's fields. The included title bar is kept in the field
 * fragmentHost, so this binding forwards invalidation, pending-binding checks and the lifecycle
 * owner to it. Setting the content MenuViewModel marks bit 0x2. executeBindings then hands the
 * model to fragmentHost.setTitleModel and runs the title bar's own bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public class PageWithTitleBinding extends ActivityFragmentContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 the title_bar include and 2 the view with id
        // container.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PageWithTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PageWithTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RelativeLayout from slot 2 is passed before the TitleBarBinding from slot 1,
        // matching the order the parent constructor takes.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (app.databinding.TitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setContainedBinding(this.fragmentHost);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included title bar is invalidated too, so a full refresh also rebinds it.
        fragmentHost.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentHost.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 is recognised, and any other id returns false.
        if (24 == variableId) {
            setContent((app.ui.viewmodel.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable app.ui.viewmodel.MenuViewModel Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData expressions inside the title bar observe with the
        // same lifecycle as this page.
        fragmentHost.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onFragmentHostChanged(TitleBarBinding FragmentHost, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x1 is not part of the 0x6 mask, so a change in fragmentHost does not
                    // push content again and only leads to executeBindingsOn.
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
                return onFragmentHostChanged((TitleBarBinding) object, fieldId);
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
        app.ui.viewmodel.MenuViewModel content = this.mContent;
        // After setContent the flags hold 0x2, and 0x2 & 0x6 is nonzero, so the model is passed
        // on. After invalidateAll, 0x4 also passes, so even a null content is passed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.fragmentHost.setTitleModel(content);
        }
        executeBindingsOn(fragmentHost);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentHost
        flag 1 (0x2L): content
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
