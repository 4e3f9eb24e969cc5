/*
 * Binds the scan result screen: an avatar and user name from the shared view model's user
 * LiveData, cancel and login click listeners that forward to a click proxy, and an included title
 * bar binding that receives the menu view model. Setters and LiveData changes raise dirty bits and
 * request a rebind. executeBindings takes and clears the bits, moves the observer to the current
 * LiveData, updates the changed views, and lastly runs the title bar's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.binding.ViewBindingAdapters;
import app.ui.viewmodel.MenuViewModel;
import app.main.core.viewmodel.global.MainViewModel;

import com.sw.ugames.R;
import com.sw.ugames.bean.UserBean;

/**
 * Dirty bits: 0x1 title bar binding, 0x2 user LiveData, 0x4 view model, 0x8 shared view model,
 * 0x10 click handler, 0x20 full rebind.
 */
public class ScanResultBinding extends ActivityScanResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slots 0 to 4 are held here; slot 5 is the included TitleBarBinding given to the parent
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listener
    private ActivityScanResultClickHandlerOnLoginClickAndroidViewViewOnClickListener mboundView5ActivityScanResultClickHandlerOnLoginClickAndroidViewViewOnClickListener;
    // listener
    private ActivityScanResultClickHandlerOnCancelClickAndroidViewViewOnClickListener mboundView6ActivityScanResultClickHandlerOnCancelClickAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;
    static {
        // The root at slot 0 includes the title_bar layout, whose binding lands in slot 5 of the 6
        // slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"title_bar"}, new int[] {5}, new int[] {R.layout.title_bar});
        sViewsWithIds = null;
    }
    public ScanResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScanResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, matching onFieldChange: 0 for the title bar binding
        // and 1 for the user LiveData.
        super(bindingComponent, root, 2
            , (TitleBarBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Registers the title bar binding as a child of this one; executeBindingsOn at the end of
        // each pass then runs it.
        setContainedBinding(contentBinding);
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
        // Work still pending in the included title bar counts as pending here too.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 32 is 0x20, the full-rebind bit found in every mask of executeBindings. The
                // title bar is invalidated separately so it is fully rebound as well.
                mDirtyFlags = 32L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so LiveData observed inside it follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title bar binding and slot 1 the user LiveData; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeUserLiveData((LiveData<UserBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Raises 0x1 when the title bar reports a change of field 0, its whole object.
     */
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x2 so the next pass rereads the user and refreshes the avatar and name.
     */
    private boolean onChangeUserLiveData(LiveData<UserBean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 24, 26 and 5 select the menu view model, shared view model and click proxy; any
        // other id returns false.
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((MenuViewModel) variable);
        }
        else if (26 == variableId) {
            setSharedViewModel((MainViewModel) variable);
        }
        else if (5 == variableId) {
            setClickHandler((com.sw.ugames.ui.webgame.ScanResultActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MenuViewModel ViewModel) {
        // Bit 0x4 feeds only the title bar's setTitleModel step.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setSharedViewModel(@Nullable MainViewModel SharedViewModel) {
        // Bit 0x8 makes the next pass move the observer to the new model's userInfo LiveData.
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable com.sw.ugames.ui.webgame.ScanResultActivity.ClickProxy ClickHandler) {
        // Bit 0x10 makes the next pass point both listener stubs at the new proxy.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits in one locked step keeps changes that arrive during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuViewModel viewModel = this.mViewModel;
        com.sw.ugames.bean.UserBean sharedViewModelUserLiveDataValue = null;
        com.sw.ugames.ui.webgame.ScanResultActivity.ClickProxy clickHandler = this.mClickHandler;
        LiveData<UserBean> sharedViewModelUserLiveData = null;
        String sharedViewModelUserLiveDataValueUserName = null;
        java.lang.String sharedViewModelUserLiveDataValueHeadImg = null;
        android.view.View.OnClickListener clickHandlerOnLoginClickAndroidViewViewOnClickListener = null;
        MainViewModel sharedViewModel = this.mSharedViewModel;
        com.sw.ugames.bean.UserBean.User sharedViewModelUserLiveDataValueUser = null;
        android.view.View.OnClickListener clickHandlerOnCancelClickAndroidViewViewOnClickListener = null;

        // 0x2a covers a user LiveData change, a new shared view model or a full rebind.
        if ((dirtyFlags & 0x2aL) != 0) {



                if (sharedViewModel != null) {
                    // read sharedViewModel.userLiveData
                    sharedViewModelUserLiveData = sharedViewModel.userInfo;
                }


                // Registration also runs with a null LiveData, so removing the shared view model
                // stops the old observation.
                updateLiveDataRegistration(1, sharedViewModelUserLiveData);


                if (sharedViewModelUserLiveData != null) {
                    // read LiveData.getValue()
                    sharedViewModelUserLiveDataValue = sharedViewModelUserLiveData.getValue();
                }


                // The reads stop at the first null: no value gives no user or head image, and no
                // user gives no name, so the views get null.
                if (sharedViewModelUserLiveDataValue != null) {
                    // read UserBean.user
                    sharedViewModelUserLiveDataValueUser = sharedViewModelUserLiveDataValue.getUser();
                    // read UserBean.headImg
                    sharedViewModelUserLiveDataValueHeadImg = sharedViewModelUserLiveDataValue.getHeadImg();
                }


                if (sharedViewModelUserLiveDataValueUser != null) {
                    // read User.userName
                    sharedViewModelUserLiveDataValueUserName = sharedViewModelUserLiveDataValueUser.getUserName();
                }
        }
        // 0x30 is a click handler change or a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {



                // Each stub is created once and reused. A null proxy leaves both listeners null,
                // so the cancel and login views lose their click listeners.
                if (clickHandler != null) {
                    // read (clickHandler)::onLoginClick
                    clickHandlerOnLoginClickAndroidViewViewOnClickListener = (((mboundView5ActivityScanResultClickHandlerOnLoginClickAndroidViewViewOnClickListener == null) ? (mboundView5ActivityScanResultClickHandlerOnLoginClickAndroidViewViewOnClickListener = new ActivityScanResultClickHandlerOnLoginClickAndroidViewViewOnClickListener()) : mboundView5ActivityScanResultClickHandlerOnLoginClickAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read (clickHandler)::onCancelClick
                    clickHandlerOnCancelClickAndroidViewViewOnClickListener = (((mboundView6ActivityScanResultClickHandlerOnCancelClickAndroidViewViewOnClickListener == null) ? (mboundView6ActivityScanResultClickHandlerOnCancelClickAndroidViewViewOnClickListener = new ActivityScanResultClickHandlerOnCancelClickAndroidViewViewOnClickListener()) : mboundView6ActivityScanResultClickHandlerOnCancelClickAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            ViewBindingAdapters.loadAvatar(this.mboundView1, sharedViewModelUserLiveDataValueHeadImg);
            TextViewBindingAdapter.setText(this.mboundView2, sharedViewModelUserLiveDataValueUserName);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView3.setOnClickListener(clickHandlerOnCancelClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(clickHandlerOnLoginClickAndroidViewViewOnClickListener);
        }
        // 0x24 is a view model change or a full rebind; only then is the title model passed on.
        if ((dirtyFlags & 0x24L) != 0) {

            this.contentBinding.setTitleModel(viewModel);
        }
        // Runs after setTitleModel, so the title bar binds the new model within this same pass
        // rather than waiting for its own rebind.
        executeBindingsOn(contentBinding);
    }
    // Listener Stub Implementations
    public static class ActivityScanResultClickHandlerOnLoginClickAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private com.sw.ugames.ui.webgame.ScanResultActivity.ClickProxy value;
        /**
         * Returns null for a null proxy and otherwise this stub with its target replaced, so a
         * null proxy yields no listener.
         */
        public ActivityScanResultClickHandlerOnLoginClickAndroidViewViewOnClickListener setValue(com.sw.ugames.ui.webgame.ScanResultActivity.ClickProxy value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * value is non-null whenever this stub is attached, since setValue returns null instead of
         * the stub for a null proxy.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClick(arg0);
        }
    }
    public static class ActivityScanResultClickHandlerOnCancelClickAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private com.sw.ugames.ui.webgame.ScanResultActivity.ClickProxy value;
        public ActivityScanResultClickHandlerOnCancelClickAndroidViewViewOnClickListener setValue(com.sw.ugames.ui.webgame.ScanResultActivity.ClickProxy value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the proxy's onCancelClick; like the login stub, it is only
         * handed out for a non-null proxy.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClick(arg0);
        }
    }
}
