/*
 * Drives the auth login screen. It binds an AuthAccount's LiveData fields to text, image and
 * visibility, passes a MenuViewModel to the included title bar, and routes two clicks to an
 * AuthLoginActivity listener. Each source has one dirty bit: 0x1 account, 0x2 user, 0x4 enabled,
 * 0x8 title bar, 0x10 password, 0x20 avatar, 0x40 provider, 0x80 AuthAccount, 0x100 listener and
 * 0x200 full rebind. Setters and onFieldChange only set bits. executeBindings re-reads only the
 * sources whose bits, or 0x80, or 0x200, are set; it re-registers their LiveData observers in
 * slots 0–5 and updates just the views that depend on them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.viewmodel.AuthAccount;
import app.ui.viewmodel.MenuViewModel;
import app.ui.binding.ViewBindingAdapters;
import com.sw.ugames.R;
import com.sw.ugames.bean.UserBean;
import com.sw.ugames.ui.login.AuthLoginActivity;

public class LoginActivityBindingImpl extends ActivityAuthLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(11);
        // The title_bar layout is included inside the root layout (slot 0) and lands in binding
        // slot 8. The 11 slots in total cover tagged views, this include and the two id-located
        // images.
        includes.setIncludes(0, new String[]{"title_bar"}, new int[]{8}, new int[]{R.layout.title_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_arrow, 9);
        viewsWithIds.put(R.id.iv_logo, 10);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    private LoginClickListener mListenerDeny;
    private BackClickListener mListenerAgree;
    private long mDirtyFlags = -1L;

    public LoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private LoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are observed: LiveData slots 0, 1, 2, 4 and 5 plus the included title
        // bar in slot 3. These indexes must match the cases in onFieldChange.
        super(bindingComponent, root, 6, (ConstraintLayout) bindings[1], (ImageView) bindings[9], (ImageView) bindings[2], (ImageView) bindings[10], (TitleBarBinding) bindings[8], (TextView) bindings[6], (TextView) bindings[7]);
        this.root.setTag(null);
        this.wechatButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView4 = (TextView) bindings[3];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[4];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[5];
        this.mboundView6.setTag(null);
        // Registering the title bar as a contained binding lets its own changes reach this binding
        // through local field 3.
        setContainedBinding(this.titleBar);
        this.phoneLabel.setTag(null);
        this.agreementText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the source, and each handler marks its bit only when fieldId is 0,
        // the value meaning the whole object changed. Returning true asks the framework to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccount((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelUser((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelPhone((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAccount(androidx.lifecycle.LiveData<String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUser(androidx.lifecycle.LiveData<UserBean> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(androidx.lifecycle.LiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(androidx.lifecycle.LiveData<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(androidx.lifecycle.LiveData<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x200 is set here. Each guard in executeBindings includes 0x200, so a full
            // rebind re-reads every source without needing the individual bits.
            mDirtyFlags = 0x200L;
        }
        // The included title bar keeps its own flags, so it has to be invalidated separately or it
        // would keep stale values.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, because this binding's
        // executeBindings is what drives it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable( int variableId
, @Nullable  Object variable ) {
        boolean variableSet = true;
        // Ids 24, 26 and 5 map to the provider, account and listener setters. Any other id returns
        // false and changes nothing.
        if (24 == variableId) {
            setAuthProvider((MenuViewModel) variable);
        } else if (26 == variableId) {
            setAuthAccount((AuthAccount) variable);
        } else if (5 == variableId) {
            setListener((AuthLoginActivity.AuthLoginListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAuthProvider(@Nullable MenuViewModel AuthProvider) {
        this.mAuthProvider = AuthProvider;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setAuthAccount(@Nullable AuthAccount AuthAccount) {
        this.mAuthAccount = AuthAccount;
        synchronized(this) {
            // A new AuthAccount sets 0x80, which every LiveData guard below includes (0x281, 0x282
            // and so on). So all five of its fields are re-read and their observers moved to the
            // new account.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable AuthLoginActivity.AuthLoginListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuViewModel MenuViewModelAuthProvider = this.mAuthProvider;
        AuthAccount MachineAuthAccount = this.mAuthAccount;
        AuthLoginActivity.AuthLoginListener ActivityBindingImplListener = this.mListener;
        boolean anim1 = false;
        String MachineAuthAccountPhone = null;
        String MachineAuthAccountPhone1 = null;
        String MachineAuthAccountPhone2 = null;
        String MachineAuthAccountAvatar = null;
        LoginClickListener ActivityBindingImplListenerDeny = null;
        BackClickListener ActivityBindingImplListenerAgree = null;
        // Each bit of the dirty flags marks one changed source; 0x200 requests a full rebind.
        long dirtyFlags6 = dirtyFlags & 0x240L;
        // This is non-zero when the listener changed (0x100) or on a full rebind (0x200). It gates
        // both creating the click wrappers and attaching them.
        long dirtyFlags7 = dirtyFlags & 0x300L;
        // 0x2b7 is every bit that depends on the AuthAccount: 0x1, 0x2, 0x4, 0x10, 0x20, 0x80 and
        // 0x200. It leaves out 0x8, 0x40 and 0x100, which are handled separately.
        if ((dirtyFlags & 0x2b7L) != 0) {
            if ((dirtyFlags & 0x281L) != 0) {
                LiveData<String> MachineAuthAccount1 = MachineAuthAccount != null ? MachineAuthAccount.getAccount() : null;
                // Registering slot 0 drops the observer on any previous account LiveData and
                // observes the new one, so its later updates arrive through
                // onChangeViewModelAccount. A null LiveData just clears the slot.
                updateLiveDataRegistration(0, MachineAuthAccount1);
                if (MachineAuthAccount1 != null) {
                    MachineAuthAccountPhone = MachineAuthAccount1.getValue();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                LiveData<UserBean> UserAuthAccountUser = MachineAuthAccount != null ? MachineAuthAccount.getUser() : null;
                updateLiveDataRegistration(1, UserAuthAccountUser);
                UserBean UserAuthAccount = null;
                if (UserAuthAccountUser != null) {
                    UserAuthAccount = UserAuthAccountUser.getValue();
                }
                if (UserAuthAccount != null) {
                    // The user name is read through two nullable levels, UserBean and then its
                    // User. If either is missing, the text view at slot 5 gets null.
                    UserBean.User MachineAuthAccountUser = UserAuthAccount.getUser();
                    if (MachineAuthAccountUser != null) {
                        MachineAuthAccountPhone1 = MachineAuthAccountUser.getUserName();
                    }
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                LiveData<Boolean> ViewModelAuthAccount6 = MachineAuthAccount != null ? MachineAuthAccount.isEnabled() : null;
                updateLiveDataRegistration(2, ViewModelAuthAccount6);
                // safeUnbox turns a null LiveData or a null value into false, so the three
                // visibility-bound views get false until the account reports true.
                anim1 = ViewDataBinding.safeUnbox(ViewModelAuthAccount6 != null ? ViewModelAuthAccount6.getValue() : null);
            }
            if ((dirtyFlags & 0x290L) != 0) {
                LiveData<String> ViewModelAuthAccount8 = MachineAuthAccount != null ? MachineAuthAccount.getPassword() : null;
                updateLiveDataRegistration(4, ViewModelAuthAccount8);
                if (ViewModelAuthAccount8 != null) {
                    MachineAuthAccountPhone2 = ViewModelAuthAccount8.getValue();
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                LiveData<String> ViewModelAuthAccount9 = MachineAuthAccount != null ? MachineAuthAccount.getAvatar() : null;
                updateLiveDataRegistration(5, ViewModelAuthAccount9);
                if (ViewModelAuthAccount9 != null) {
                    MachineAuthAccountAvatar = ViewModelAuthAccount9.getValue();
                }
            }
        }
        if ((dirtyFlags7) != 0) {
            if (ActivityBindingImplListener != null) {
                // The two wrapper instances are created once and reused. withHandler returns null
                // only for a null handler, and this branch already excludes that. With no listener
                // both stay null and the views' click listeners are cleared.
                ActivityBindingImplListenerDeny = (mListenerDeny == null) ? (mListenerDeny = new LoginClickListener()) : mListenerDeny;
                ActivityBindingImplListenerDeny = ActivityBindingImplListenerDeny.withHandler(ActivityBindingImplListener);
                ActivityBindingImplListenerAgree = (mListenerAgree == null) ? (mListenerAgree = new BackClickListener()) : mListenerAgree;
                ActivityBindingImplListenerAgree = ActivityBindingImplListenerAgree.withHandler(ActivityBindingImplListener);
            }
        }
        if ((dirtyFlags & 0x284L) != 0) {
            // Root, phoneLabel and agreementText share one flag, so a change to the enabled
            // LiveData (0x4) updates all three together.
            ViewBindingAdapters.setVisibilityFlag(this.root, anim1);
            ViewBindingAdapters.setVisibilityFlag(this.phoneLabel, anim1);
            ViewBindingAdapters.setVisibilityFlag(this.agreementText, anim1);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            ViewBindingAdapters.loadImageWithPlaceholder(this.wechatButton, MachineAuthAccountAvatar, null);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // The text view from slot 3 shows the password value, slot 4 shows the account value
            // and slot 5 shows the user name. Each is written only when its own bit, 0x80 or 0x200
            // is set.
            TextViewBindingAdapter.setText(this.mboundView4, MachineAuthAccountPhone2);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, MachineAuthAccountPhone);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, MachineAuthAccountPhone1);
        }
        if ((dirtyFlags6) != 0) {
            // The provider is forwarded only on bit 0x40 or a full rebind. The title bar rebinds
            // through executeBindingsOn below.
            this.titleBar.setTitleModel(MenuViewModelAuthProvider);
        }
        if ((dirtyFlags7) != 0) {
            this.phoneLabel.setOnClickListener(ActivityBindingImplListenerDeny);
            this.agreementText.setOnClickListener(ActivityBindingImplListenerAgree);
        }
        // This runs on every pass, after this binding's own updates, so the included title bar
        // applies whatever was just forwarded to it.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed to the included title bar too, so its own LiveData
        // observers follow the same lifecycle as this binding.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Forwards a click on phoneLabel to the listener's deny method with the clicked view.
     */
    public static class LoginClickListener implements View.OnClickListener {
        private AuthLoginActivity.AuthLoginListener value;

        public LoginClickListener withHandler(AuthLoginActivity.AuthLoginListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view0) {
            value.deny(view0);
        }

    }
    /**
     * Forwards a click on agreementText to the listener's agree method with the clicked view.
     */
    public static class BackClickListener implements View.OnClickListener {
        private AuthLoginActivity.AuthLoginListener value;

        public BackClickListener withHandler(AuthLoginActivity.AuthLoginListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view0) {
            value.agree(view0);
        }

    }
}
