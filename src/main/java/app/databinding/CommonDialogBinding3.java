/*
 * Keeps the policy dialog's views in step with two variables, a dialog bean and a
 * BaseDialogFragment. Each setter stores its value, raises a dirty bit and requests a rebind.
 * executeBindings later takes and clears the pending bits under the lock and rewrites only the
 * views whose inputs changed. The title text comes from the bean, while one reusable listener stub
 * forwards clicks from three views to the fragment's onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.BaseDialogFragment;

import com.sw.ugames.R;

/**
 * Binds the policy dialog: the tvPolicyTitle text from mBean and one shared click listener on the
 * tvPolicyDisagree, close and confirm views. Dirty bits: 0x1 mBean, 0x2 mDialog, 0x4 full
 * rebind.
 */
public class CommonDialogBinding3 extends DialogPolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry no binding expressions to their slots in the bindings array, so
     * mapBindings still collects dialog_layout at 5 and dialog_content at 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // listener
    private DialogClickListenerOnClickCallback1 mCallback1;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_layout, 5);
        sViewsWithIds.put(R.id.dialog_content, 6);
    }
    public CommonDialogBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 4 are tagged views and slots 5 and 6 come from sViewsWithIds. The 0 means no
        // observable fields are tracked, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.cl.setTag(null);
        this.tvPolicyDisagree.setTag(null);
        this.ivPolicyLogo.setTag(null);
        this.tvPolicyTitle.setTag(null);
        this.tvPolicyAgree.setTag(null);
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
                // 0x4 is in both masks, 0x5 and 0x6, so a full rebind refreshes the tvPolicyTitle and the
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id 4 routes to setBean and id 5 to setDialog; any other id returns false and leaves the
     * binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setBean((com.sw.ugames.bean.CommonDialogBean) variable);
        }
        else if (5 == variableId) {
            setDialog((BaseDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.sw.ugames.bean.CommonDialogBean DialogBean) {
        // The field is assigned before the dirty bit is raised, so the pass that the rebind
        // request triggers reads the new bean.
        this.mBean = DialogBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setDialog(@Nullable BaseDialogFragment DialogListener) {
        this.mDialog = DialogListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed in one locked step, so a setter running during the
            // pass raises fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.ugames.bean.CommonDialogBean mBean = this.mBean;
        BaseDialogFragment mDialog = this.mDialog;
        android.view.View.OnClickListener dialogListenerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String dialogBeanTitle = null;

        // 0x5 is a mBean change or a full rebind; a null bean clears the tvPolicyTitle.
        if ((dirtyFlags & 0x5L) != 0) {



                if (mBean != null) {
                    // read mBean.title
                    dialogBeanTitle = mBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // The stub is created on first use and reused, with setValue pointing it at the
                // current fragment. A null fragment leaves the listener null, so the three views
                // have their click listeners removed.
                if (mDialog != null) {
                    // read (mDialog)::onClick
                    dialogListenerOnClickAndroidViewViewOnClickListener = (((mCallback1 == null) ? (mCallback1 = new DialogClickListenerOnClickCallback1()) : mCallback1).setValue(mDialog));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvPolicyDisagree.setOnClickListener(dialogListenerOnClickAndroidViewViewOnClickListener);
            this.ivPolicyLogo.setOnClickListener(dialogListenerOnClickAndroidViewViewOnClickListener);
            this.tvPolicyAgree.setOnClickListener(dialogListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvPolicyTitle, dialogBeanTitle);
        }
    }
    // Listener Stub Implementations
    public static class DialogClickListenerOnClickCallback1 implements android.view.View.OnClickListener{
        private BaseDialogFragment value;
        /**
         * Returns null for a null fragment and otherwise this same stub, so callers get either a
         * working listener or none.
         */
        public DialogClickListenerOnClickCallback1 setValue(BaseDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this stub is attached, because setValue returns null
            // instead of the stub for a null fragment.
            this.value.onClick(arg0);
        }
    }
}
