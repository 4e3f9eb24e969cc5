/*
 * Concrete binding for a dialog layout with an image, a message text and a progress bar, driven by
 * a CommonDialogBean and a BaseDialogFragment. Setters mark bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots the bits and derives the message from the bean's title, with a
 * fixed fallback string. It also points the image's click listener at the fragment through a
 * cached stub. No fields are observed, so onFieldChange never reports a change.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogBindingImpl extends DialogProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The two ids below get slots 3 and 4, while mapBindings fills slots
        // 0 to 2 from the layout's own views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sw.ugames.R.id.dialog_layout, 3);
        sViewsWithIds.put(com.sw.ugames.R.id.progress, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private DialogClickListener clickHandler;
    /**
     * Pending-change bits, per the mapping at the end of the class. It starts as all ones and
     * becomes 0x4 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public DialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing here is observed. Slot 2 is the image, 3 the frame, 1
        // the message text and 4 the progress bar, in the order the superclass constructor
        // expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.imageView.setTag(null);
        this.messageText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone enables every branch, because both masks used below, 0x5 and 0x6,
                // include it.
                mDirtyFlags = 0x4L;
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
        // Id 4 routes to setCommonDialog and id 5 to setViewModel; unknown ids return false.
        if (4 == variableId) {
            setCommonDialog((com.sw.ugames.bean.CommonDialogBean) variable);
        }
        else if (5 == variableId) {
            setViewModel((app.base.BaseDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonDialog(@Nullable com.sw.ugames.bean.CommonDialogBean CommonDialog) {
        // Marks bit 0x1 and notifies property 4; the view update waits for executeBindings.
        this.commonDialog = CommonDialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.base.BaseDialogFragment ViewModel) {
        // Marks bit 0x2 and notifies property 5; the listener is rebuilt in executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass schedule another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.ugames.bean.CommonDialogBean commonDialog = this.commonDialog;
        java.lang.String commonDialogTitleOrDownloading = null;
        app.base.BaseDialogFragment viewModel = this.viewModel;
        DialogClickListener viewModelOnClickListener = null;
        java.lang.String commonDialogTitle = null;
        boolean commonDialogTitleNull = false;

        // Mask 0x5 means the bean changed or a full rebind is due. A null bean leaves the title
        // null, which is treated the same as a missing title.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (commonDialog != null) {
                        // read commonDialog.title
                        commonDialogTitle = commonDialog.getTitle();
                    }


                    // read commonDialog.title == null
                    commonDialogTitleNull = (commonDialogTitle) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(commonDialogTitleNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Mask 0x6 means the view model changed or a full rebind is due; a null view model leaves
        // the listener null.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // reuse or create the listener stub and bind it to the current view model
            viewModelOnClickListener = ((clickHandler == null) ? (clickHandler = new DialogClickListener()) : clickHandler).setValue(viewModel);
        }
        // Example: a bean whose title is "Saving" shows "Saving"; a null bean or a null title
        // shows the fixed fallback string.
        if ((dirtyFlags & 0x5L) != 0) {
            // fall back to the default text when the dialog has no title
            commonDialogTitleOrDownloading = commonDialogTitleNull ? "\u4e0b\u8f7d\u4e2d" : commonDialogTitle;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener clears any click handler the image had.
            this.imageView.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.messageText, commonDialogTitleOrDownloading);
        }
    }
    /* flag mapping
        flag 0 (0x1L): commonDialog
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): commonDialog.title == null ? false
        flag 4 (0x10L): commonDialog.title == null ? true
    flag mapping end*/
    public static class DialogClickListener implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; it is replaced on every pass that binds a
         * non-null view model.
         */
        private app.base.BaseDialogFragment value;
        public DialogClickListener setValue(app.base.BaseDialogFragment value) {
            this.value = value;
            // Null in gives null out, so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the fragment's onClick with the clicked view.
            this.value.onClick(arg0);
        }
    }
}
