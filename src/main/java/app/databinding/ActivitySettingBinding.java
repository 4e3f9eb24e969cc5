/*
 * Binds a settings screen to a MenuViewModel, a SettingsViewModel and a
 * SettingActivity.SettingClickHandler, and hosts an included title_bar binding. The user LiveData
 * from the settings model drives the avatar, the user name text and a certification label. The
 * MenuViewModel is passed to the title bar as its model, and the handler is spread over four
 * reused click listeners. Setters and the LiveData observer only set dirty bits and request a
 * rebind; executeBindings does the work and finishes by running the title bar's own pending
 * bindings. Invalidation, pending checks and the lifecycle owner are forwarded to the title bar as
 * well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.viewmodel.MenuViewModel;
import app.ui.binding.ViewBindingAdapters;
import ui.personal.SettingsViewModel;
import com.sw.ugames.R;
import com.sw.ugames.bean.UserBean;
import com.sw.ugames.ui.personal.SettingActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivitySettingBinding extends SettingsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, contains one include named title_bar, placed at index 8 of the
        // bindings array and inflated from R.layout.title_bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            0, new String[] {"title_bar"}, new int[] {8}, new int[] {R.layout.title_bar});
        // user_phone and logoff_title are found by id into slots 9 and 10; the other views are
        // tagged by the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_phone, 9);
        sViewsWithIds.put(R.id.logoff_title, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private SettingAvatarClickListener mAvatarListener;
    private SettingUserClickListener mUserListener;
    private SettingExitClickListener mExitListener;
    private SettingLogoffClickListener mLogoffListener;

    public ActivitySettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the user LiveData and 1 for the title bar binding, as
        // onFieldChange handles them.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[10]
            , (Button) bindings[7]
            , (RelativeLayout) bindings[4]
            , (TitleBarBinding) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        this.layoutHeader.setTag(null);
        this.imgBack.setTag(null);
        this.layoutAccount.setTag(null);
        this.btnLogout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutUpdate.setTag(null);
        // Makes includeTitleBar a child of this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.includeTitleBar);
        this.tvVersion.setTag(null);
        this.tvLogout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x20 lies in masks 0x29, 0x30 and 0x24, so one pass
                // refreshes the avatar and texts, the listeners and the title model. The title bar
                // is invalidated separately on the next line.
                mDirtyFlags = 0x20L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the title bar counts too, since it runs from this binding's
        // executeBindings.
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 24, 26 and 5 map to the three setters; any other id returns false.
        if (24 == variableId) {
            setUserInfo((MenuViewModel) variable);
        }
        else if (26 == variableId) {
            setSettingsData((SettingsViewModel) variable);
        }
        else if (5 == variableId) {
            setSettingsHandler((SettingActivity.SettingClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable MenuViewModel UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            // 0x4 appears only in mask 0x24, so a new MenuViewModel only updates the title bar
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setSettingsData(@Nullable SettingsViewModel SettingsData) {
        this.settingsData = SettingsData;
        synchronized(this) {
            // 0x8 is in mask 0x29: a new settings model re-reads its user LiveData and
            // re-registers slot 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setSettingsHandler(@Nullable SettingActivity.SettingClickHandler SettingsHandler) {
        this.settingsHandler = SettingsHandler;
        synchronized(this) {
            // 0x10 is in mask 0x30, so only the four click listeners are re-wired.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its own LiveData observations follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 sets bit 0x2, which none of the masks in executeBindings contain; such a change
        // leads only to executeBindingsOn running the title bar.
        switch (localFieldId) {
            case 0 :
                return onChangeUserBean((androidx.lifecycle.LiveData<UserBean>) object, fieldId);
            case 1 :
                return onChangeUserInfoCertification((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserBean(androidx.lifecycle.LiveData<UserBean> UserBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoCertification(TitleBarBinding UserInfoCertification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means changes during the pass set fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuViewModel userInfo = this.userInfo;
        SettingsViewModel settingsData = this.settingsData;
        SettingActivity.SettingClickHandler settingsHandler = this.settingsHandler;
        SettingLogoffClickListener accountHandlerOpenMobileBindAndroidViewViewAndroidViewView = null;
        long userBeanFlags = dirtyFlags & 0x29L;
        String userBeanHeadImg;
        String userBeanCertificationText;
        String userBeanUserUserName;

        if (userBeanFlags != 0) {
            LiveData<UserBean> userBeanLiveData;
            // A null settings model gives a null LiveData, which also drops the slot 0 observation
            // below.
            if (settingsData != null) {
                userBeanLiveData = settingsData.getUserInfo();
            } else {
                userBeanLiveData = null;
            }
            // Starting from false means a missing bean shows the not-certified label rather than
            // null.
            boolean userBeanCertification = false;
            updateLiveDataRegistration(0, userBeanLiveData);
            UserBean userBean;
            if (userBeanLiveData != null) {
                userBean = userBeanLiveData.getValue();
            } else {
                userBean = null;
            }
            UserBean.User userBeanUser;
            if (userBean != null) {
                userBeanCertification = userBean.isCertification();
                userBeanHeadImg = userBean.getHeadImg();
                userBeanUser = userBean.getUser();
            } else {
                userBeanUser = null;
                userBeanHeadImg = null;
            }
            if (userBeanFlags != 0) {
                dirtyFlags |= userBeanCertification ? 0x80L : 0x40L;
            }
            // Example: with no settings model the chain yields a null bean, so imgBack gets a null
            // head image, tvVersion gets null and tvLogout gets the not-certified string.
            userBeanCertificationText = userBeanCertification ? "已认证" : "未认证";
            userBeanUserUserName = userBeanUser != null ? userBeanUser.getUserName() : null;
        } else {
            userBeanUserUserName = null;
            userBeanCertificationText = null;
            userBeanHeadImg = null;
        }
        // 0x30 is the handler bit 0x10 plus the full-rebind bit 0x20.
        long handlerFlags = dirtyFlags & 0x30L;
        SettingUserClickListener accountHandlerLogoutAndroidViewViewAndroidViewView;
        SettingExitClickListener accountHandlerLogoutAndExitAndroidViewViewAndroidViewView;
        SettingAvatarClickListener accountHandlerOpenRealNameAuthAndroidViewViewAndroidViewView;
        // Each listener is created once and reused; setHandler swaps in the current handler.
        if (handlerFlags != 0 && settingsHandler != null) {
            if (mAvatarListener == null) {
                mAvatarListener = new SettingAvatarClickListener();
            }
            accountHandlerOpenRealNameAuthAndroidViewViewAndroidViewView = mAvatarListener.setHandler(settingsHandler);
            if (mUserListener == null) {
                mUserListener = new SettingUserClickListener();
            }
            accountHandlerLogoutAndroidViewViewAndroidViewView = mUserListener.setHandler(settingsHandler);
            if (mExitListener == null) {
                mExitListener = new SettingExitClickListener();
            }
            accountHandlerLogoutAndExitAndroidViewViewAndroidViewView = mExitListener.setHandler(settingsHandler);
            if (mLogoffListener == null) {
                mLogoffListener = new SettingLogoffClickListener();
            }
            accountHandlerOpenMobileBindAndroidViewViewAndroidViewView = mLogoffListener.setHandler(settingsHandler);
        } else {
            // Without a handler all four locals stay null (the logoff one from its declaration),
            // so the four views lose their click listeners.
            accountHandlerOpenRealNameAuthAndroidViewViewAndroidViewView = null;
            accountHandlerLogoutAndroidViewViewAndroidViewView = null;
            accountHandlerLogoutAndExitAndroidViewViewAndroidViewView = null;
        }
        if (handlerFlags != 0) {
            // Routing: layoutHeader calls openMobileBind, layoutAccount calls logout, btnLogout
            // calls logoutAndExit, layoutUpdate calls openRealNameAuth.
            this.layoutHeader.setOnClickListener(accountHandlerOpenMobileBindAndroidViewViewAndroidViewView);
            this.layoutAccount.setOnClickListener(accountHandlerLogoutAndroidViewViewAndroidViewView);
            this.btnLogout.setOnClickListener(accountHandlerLogoutAndExitAndroidViewViewAndroidViewView);
            this.layoutUpdate.setOnClickListener(accountHandlerOpenRealNameAuthAndroidViewViewAndroidViewView);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // All three views are refreshed together, because they come from the same bean read.
            ViewBindingAdapters.loadAvatar(this.imgBack, userBeanHeadImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, userBeanUserUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogout, userBeanCertificationText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Passes the MenuViewModel into the included binding as its title model.
            this.includeTitleBar.setTitleModel(userInfo);
        }
        // Runs the title bar's pending bindings on every pass, including when only bit 0x2 was
        // set.
        executeBindingsOn(includeTitleBar);
    }
    // Listener Stub Implementations
    public static class SettingUserClickListener implements View.OnClickListener{
        private SettingActivity.SettingClickHandler value;
        /**
         * Returns this only for a non-null handler, so a listener is attached only when it has a
         * handler to call.
         */
        public SettingUserClickListener setHandler(SettingActivity.SettingClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.logout(arg0);
        }
    }
    public static class SettingAvatarClickListener implements View.OnClickListener{
        private SettingActivity.SettingClickHandler value;
        public SettingAvatarClickListener setHandler(SettingActivity.SettingClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.openRealNameAuth(arg0);
        }
    }
    public static class SettingExitClickListener implements View.OnClickListener{
        private SettingActivity.SettingClickHandler value;
        public SettingExitClickListener setHandler(SettingActivity.SettingClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.logoutAndExit(arg0);
        }
    }
    public static class SettingLogoffClickListener implements View.OnClickListener{
        private SettingActivity.SettingClickHandler value;
        public SettingLogoffClickListener setHandler(SettingActivity.SettingClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.openMobileBind(arg0);
        }
    }
    // dirty flag: 0x1 user LiveData, 0x2 title bar, 0x4 userInfo, 0x8 settingsData,
    // 0x10 settingsHandler, 0x20 full rebind, 0x40/0x80 not certified/certified
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
