/*
 * Binds an EmptyStateViewModel, called the presenter, to one TextView, tvEmpty, which is also the
 * root: the presenter's empty ObservableBoolean sets the view's visibility and its emptyText
 * ObservableField sets the text. Dirty bits are 1 for the flag, 2 for the text, 4 for a new
 * presenter and 8 for a full invalidation. setPresenter and the field-change handlers set bits and
 * ask for a rebind. executeBindings takes and clears the bits, re-registers both observables as
 * local fields 0 and 1, and updates only the properties whose mask matches.
 */
package app.databinding;

import com.sw.ugames.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ViewBindingAdapters;
import app.ui.viewmodel.account.EmptyStateViewModel;

public class ItemTitleTextBinding extends ItemEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ItemTitleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot holds the root TextView; with no includes or id map, it is found from its
        // layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemTitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observables registered in executeBindings.
        super(bindingComponent, root, 2
                , (TextView) bindings[0]
        );
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is the full-invalidation bit; it lies inside both the 0xd and 0xe masks, so both
            // the visibility and the text are applied.
            mDirtyFlags = 8L;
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
        // 26 is the id that selects the presenter; any other id returns false, so the caller knows
        // the variable was not taken.
        if (26 == variableId) {
            setPresenter((app.ui.viewmodel.account.EmptyStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable app.ui.viewmodel.account.EmptyStateViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 4 makes the next pass re-read both observables from the new presenter;
            // notifyPropertyChanged(26) informs anyone observing this binding itself.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The case numbers are the local ids passed to updateRegistration: 0 for the empty
            // flag and 1 for the text.
            case 0 :
                return onChangeFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag(androidx.databinding.ObservableBoolean Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmptyStateViewModel presenter = this.presenter;
        boolean viewModelFlag = false;
        String presenterTitle = null;

        // 0xf is the union of all four bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 1, 4 and 8; e.g. when only the text changed (bit 2), 2 & 0xd is 0 and the
            // flag is neither read nor applied.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean presenterFlag;
                if (presenter != null) {
                    presenterFlag = presenter.empty;
                } else {
                    presenterFlag = null;
                }
                // Re-registering local field 0 swaps the observed boolean when the presenter
                // changes; passing null removes the old observation.
                updateRegistration(0, presenterFlag);
                if (presenterFlag != null) {
                    // A null presenter or flag leaves viewModelFlag false, which is then applied.
                    viewModelFlag = presenterFlag.get();
                }
            }
            // 0xe is 2, 4 and 8: a text change, a new presenter or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> presenterTitle1;
                if (presenter != null) {
                    presenterTitle1 = presenter.emptyText;
                } else {
                    presenterTitle1 = null;
                }
                updateRegistration(1, presenterTitle1);
                if (presenterTitle1 != null) {
                    presenterTitle = presenterTitle1.get();
                }
            }
        }
        // Each apply step uses the same mask as its read step, so a default false or null is
        // applied only when it was really computed.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapters.setVisibilityFlag(this.tvEmpty, viewModelFlag);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvEmpty, presenterTitle);
        }
    }
}
