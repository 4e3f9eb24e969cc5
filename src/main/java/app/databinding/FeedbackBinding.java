/*
 * Keeps a feedback screen's text input, character counter and included title bar in step with a
 * TextViewModel and a MenuViewModel. Setters store a variable, set a dirty bit and request a
 * rebind, and the field change callbacks set bits when the observed title field or the title bar
 * changes. executeBindings takes and clears the flags, writes the title into the input, and
 * formats the counter. It installs the text watcher and hands the menu model to the title bar,
 * each step behind its own bit mask. Edits in the input flow back through textCountCallback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.viewmodel.MenuViewModel;
import app.ui.viewmodel.TextViewModel;

import com.sw.ugames.R;
import com.sw.ugames.ui.personal.FeedBackActivity;

import java.text.MessageFormat;

@SuppressWarnings("unchecked")
public class FeedbackBinding extends FeedBackActivityBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Five binding slots: the root at 0, the input and count text at 1 and 2, the included
        // title_bar at 3 and the button at 4. These match the indices read in the private
        // constructor.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[] {"title_bar"}, new int[] {3}, new int[] {R.layout.title_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.button, 4);
    }
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    // writes the text typed into contentInput back to item.title
    private androidx.databinding.InverseBindingListener textCountCallback = new androidx.databinding.InverseBindingListener() {
        // Reads the text through TextViewBindingAdapter.getTextString; if the item or its title
        // field is null, the edit is dropped. Setting the field marks 0x1 and rebinds. The
        // adapter's setText skips text equal to what the view shows, so the round trip does not
        // loop.
        @Override
        public void onChange() {
            java.lang.String textTextViewModelTitle = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentInput);
            TextViewModel currentItem = mItem;
            if (currentItem != null) {
                androidx.databinding.ObservableField<java.lang.String> ItemTitle = currentItem.title;
                if (ItemTitle != null) {
                    ItemTitle.set(textTextViewModelTitle);
                }
            }
        }
    };
    /**
     * Starts at -1, with all bits set, until invalidateAll replaces it. The bits are 0x1 title
     * field, 0x2 title bar, 0x4 view model, 0x8 item and 0x20 full refresh.
     */
    private long dirtyFlags = -1;

    public FeedbackBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private FeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for item.title and slot 1 for the
        // title bar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (Button) bindings[4]
                , (EditText) bindings[1]
                , (TextView) bindings[2]
                , (app.databinding.TitleBarBinding) bindings[3]
        );
        this.contentInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        setContainedBinding(titleBar);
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((app.ui.viewmodel.MenuViewModel) variable);
        } else if (26 == variableId) {
            setItem((app.ui.viewmodel.TextViewModel) variable);
        } else if (2 == variableId) {
            setActivity((com.sw.ugames.ui.personal.FeedBackActivity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable app.ui.viewmodel.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setItem(@androidx.annotation.Nullable app.ui.viewmodel.TextViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable com.sw.ugames.ui.personal.FeedBackActivity Activity) {
        // Only stores the activity, with no dirty bit and no rebind, because no expression in
        // executeBindings reads it.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeTextLiveData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleBar((app.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextLiveData(androidx.databinding.ObservableField<java.lang.String> TextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(app.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags inside the lock, so changes that arrive during this pass set
        // fresh bits and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MenuViewModel viewModel = this.mViewModel;
        TextViewModel item = this.mItem;
        java.lang.String text = null;
        java.lang.String countTextBindFeedbackCount = null;
        // The mask 0x29 covers the title field, the item and a full refresh. Example: a title of
        // "abc" gives "3/200". A null item or null title leaves text null and gives "0/200".
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
            if (item != null) {
                itemTitle = item.title;
            }
            // Re-registers slot 0 on the current title field each pass. Replacing the item moves
            // the listener to the new field, and a null item removes it.
            updateRegistration(0, itemTitle);
            if (itemTitle != null) {
                text = itemTitle.get();
            }
            countTextBindFeedbackCount = MessageFormat.format("{0}/200", Integer.valueOf(text != null ? text.length() : 0));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextBindFeedbackCount);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on the full-refresh bit, so the watcher is installed once per
            // invalidateAll rather than on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentInput, null, null, null, textCountCallback);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.titleBar.setTitleModel(viewModel);
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x20 alone passes every mask test in
            // executeBindings.
            dirtyFlags = 0x20L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner LifecycleOwner) {
        super.setLifecycleOwner(LifecycleOwner);
        titleBar.setLifecycleOwner(LifecycleOwner);
    }
}
