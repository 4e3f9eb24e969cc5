/*
 * Concrete binding for activity_about. It casts the mapped views into the base fields and records
 * changed inputs as bits in mDirtyFlags. In executeBindings it sets the version text, the four row
 * click listeners and the title bar's model. Setters and the included title bar set bits and
 * request a rebind. executeBindings snapshots and clears those bits under the lock, then runs only
 * the branches whose masks match. Row clicks go through small cached stub listeners that forward
 * to the current ActionHandler. The included title bar's own bindings run at the end through
 * executeBindingsOn.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots. Slot 0, the root, includes the title_bar layout; its binding lands in
        // slot 6 and becomes the titleBar field.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {6},
            new int[] {com.sw.ugames.R.layout.title_bar});
        // Views known only by id get fixed slots 7, 8 and 9; mapBindings fills the remaining slots
        // from the layout's own views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sw.ugames.R.id.tv_check_version_title, 7);
        sViewsWithIds.put(com.sw.ugames.R.id.tips, 8);
        sViewsWithIds.put(com.sw.ugames.R.id.app_check_version, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private AboutClickListenerD handlerOpenPrivacyPolicyAndroidViewViewOnClickListener;
    /**
     * Cached listener stubs. Each is created the first time a non-null handler is bound and then
     * reused, with only its target handler swapped.
     */
    private AboutClickListenerA handlerOpenBusinessCooperationAndroidViewViewOnClickListener;
    private AboutClickListenerB handlerCheckUpdateAndroidViewViewOnClickListener;
    private AboutClickListenerC handlerOpenServiceAgreementAndroidViewViewOnClickListener;
    /**
     * Pending-change bits, per the mapping at the end of the class. It starts as all ones, then
     * the constructor's invalidateAll narrows it to 0x8. Every read and write holds the instance
     * lock, so a setter racing with executeBindings cannot lose a bit.
     */
    private long mDirtyFlags = -1L;
    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the ten-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because the included title bar is the one observed field, local id
        // 0. Slot order must match the indexes fixed in the static block and the layout:
        // bindings[9] is appCheckVersion, bindings[1] versionText, bindings[6] the title bar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (TitleBarBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the tags mapBindings used to locate these views, leaving the views' tags free.
        this.versionText.setTag(null);
        this.checkUpdateRow.setTag(null);
        this.privacyRow.setTag(null);
        this.agreementRow.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the included title bar, so a rebind it requests is
        // routed through this binding.
        setContainedBinding(this.titleBar);
        this.aboutRow.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Schedules the first full pass: every mask tested in executeBindings includes 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x8 alone already enables every branch, so
                // partial bits add nothing.
                mDirtyFlags = 0x8L;
        }
        // The included title bar is reset as well, so it redoes all of its own bindings in the
        // next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set, or, further down, if the included title bar still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Generic entry point keyed by variable id. 24 routes to setAbout and 5 to setHandler. Any
        // other id returns false, telling the caller the variable does not belong to this layout.
        if (24 == variableId) {
            setAbout((app.ui.viewmodel.MenuViewModel) variable);
        }
        else if (5 == variableId) {
            setHandler((com.sw.ugames.ui.personal.AboutUsActivity.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.sw.ugames.ui.personal.AboutUsActivity.ActionHandler Handler) {
        // Assigns first, then marks bit 0x4 under the lock, notifies property 5 and requests a
        // rebind. The views change later, in executeBindings.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAbout(@Nullable app.ui.viewmodel.MenuViewModel About) {
        // Same sequence as setHandler, using bit 0x2 and property id 24.
        this.about = About;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included title bar so both bindings observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title bar; any other id is ignored and reported as no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true makes the framework request a rebind. Bit 0x1 enables no
                    // branch by itself; the title bar's work happens in executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs during this pass sets fresh
            // bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so the whole pass works from one consistent pair
        // of values.
        app.ui.viewmodel.MenuViewModel about = this.about;
        com.sw.ugames.ui.personal.AboutUsActivity.ActionHandler handler = this.handler;
        AboutClickListenerD handlerOpenPrivacyPolicyListener = null;
        AboutClickListenerA handlerOpenBusinessCooperationListener = null;
        AboutClickListenerB handlerCheckUpdateListener = null;
        AboutClickListenerC handlerOpenServiceAgreementListener = null;

        // Mask 0xc means the handler changed or a full rebind is due. With a null handler the four
        // locals stay null, so the rows below lose their click listeners instead of keeping stale
        // ones.
        if ((dirtyFlags & 0xcL) != 0 && handler != null) {
            // reuse or create the listener stubs and bind them to the current handler
            handlerOpenPrivacyPolicyListener = ((handlerOpenPrivacyPolicyAndroidViewViewOnClickListener == null) ? (handlerOpenPrivacyPolicyAndroidViewViewOnClickListener = new AboutClickListenerD()) : handlerOpenPrivacyPolicyAndroidViewViewOnClickListener).setValue(handler);
            handlerOpenBusinessCooperationListener = ((handlerOpenBusinessCooperationAndroidViewViewOnClickListener == null) ? (handlerOpenBusinessCooperationAndroidViewViewOnClickListener = new AboutClickListenerA()) : handlerOpenBusinessCooperationAndroidViewViewOnClickListener).setValue(handler);
            handlerCheckUpdateListener = ((handlerCheckUpdateAndroidViewViewOnClickListener == null) ? (handlerCheckUpdateAndroidViewViewOnClickListener = new AboutClickListenerB()) : handlerCheckUpdateAndroidViewViewOnClickListener).setValue(handler);
            handlerOpenServiceAgreementListener = ((handlerOpenServiceAgreementAndroidViewViewOnClickListener == null) ? (handlerOpenServiceAgreementAndroidViewViewOnClickListener = new AboutClickListenerC()) : handlerOpenServiceAgreementAndroidViewViewOnClickListener).setValue(handler);
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind (0x8), because this text depends on no variable. The
            // format prefixes the fixed version literal with V.
            TextViewBindingAdapter.setText(this.versionText, String.format("V%s", "3.2.4"));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // checkUpdateRow goes to checkUpdate, privacyRow to openPrivacyPolicy, agreementRow to
            // openServiceAgreement and aboutRow to openBusinessCooperation, each through its stub
            // class below.
            this.checkUpdateRow.setOnClickListener(handlerCheckUpdateListener);
            this.privacyRow.setOnClickListener(handlerOpenPrivacyPolicyListener);
            this.agreementRow.setOnClickListener(handlerOpenServiceAgreementListener);
            this.aboutRow.setOnClickListener(handlerOpenBusinessCooperationListener);
        }
        // Mask 0xa means about changed or a full rebind is due; a null about is passed to the
        // title bar as is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBar.setTitleModel(about);
        }
        // Runs after setTitleModel above, so the title bar applies the new model in this same
        // pass.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class AboutClickListenerD implements android.view.View.OnClickListener{
        /**
         * The handler this stub forwards to; it is replaced on every pass that binds a non-null
         * handler.
         */
        private com.sw.ugames.ui.personal.AboutUsActivity.ActionHandler value;
        /**
         * Returns this for a non-null value and null otherwise, so the result can go straight to
         * setOnClickListener. executeBindings calls it only with a non-null handler.
         */
        public AboutClickListenerD setValue(com.sw.ugames.ui.personal.AboutUsActivity.ActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to ActionHandler.openPrivacyPolicy.
            this.value.openPrivacyPolicy(arg0);
        }
    }
    /**
     * Forwards a row click to openBusinessCooperation; same structure and null contract as
     * AboutClickListenerD.
     */
    public static class AboutClickListenerA implements android.view.View.OnClickListener{
        private com.sw.ugames.ui.personal.AboutUsActivity.ActionHandler value;
        public AboutClickListenerA setValue(com.sw.ugames.ui.personal.AboutUsActivity.ActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openBusinessCooperation(arg0);
        }
    }
    /**
     * Forwards a row click to checkUpdate; same structure and null contract as
     * AboutClickListenerD.
     */
    public static class AboutClickListenerB implements android.view.View.OnClickListener{
        private com.sw.ugames.ui.personal.AboutUsActivity.ActionHandler value;
        public AboutClickListenerB setValue(com.sw.ugames.ui.personal.AboutUsActivity.ActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.checkUpdate(arg0);
        }
    }
    /**
     * Forwards a row click to openServiceAgreement; same structure and null contract as
     * AboutClickListenerD.
     */
    public static class AboutClickListenerC implements android.view.View.OnClickListener{
        private com.sw.ugames.ui.personal.AboutUsActivity.ActionHandler value;
        public AboutClickListenerC setValue(com.sw.ugames.ui.personal.AboutUsActivity.ActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openServiceAgreement(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): about
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
