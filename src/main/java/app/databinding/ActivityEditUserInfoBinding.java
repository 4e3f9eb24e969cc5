/*
 * Binds an edit form of five EditText views and two TextView buttons to a UserInfoViewModel and a
 * RebateDialog handler, in both directions. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the model values those bits touch, re-registers their observers and pushes the text into
 * the views. Five InverseBindingListeners, attached as text watchers on a full rebind, copy typed
 * text back into the model. The confirm view reaches the handler through a reused
 * EditUserInfoClickListener, while the cancel view goes through a PositionClickListener into
 * onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.listener.PositionClickListener;
import app.game.click.RebateDialog;
import app.home.vm.UserInfoViewModel;
import com.sw.ugames.R;
import com.sw.ugames.bean.UserBean;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityEditUserInfoBinding extends RebateDialogBinding implements PositionClickListener.PositionClickCallback {

    /**
     * No included layouts, so mapBindings is given null for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expressions are found by id and placed in slots 8, 9 and 10
        // of the bindings array that the constructor unpacks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_layout, 8);
        sViewsWithIds.put(R.id.ll_content, 9);
        sViewsWithIds.put(R.id.dialog_title, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private EditUserInfoClickListener editUserInfoClickListener;
    @Nullable
    private final View.OnClickListener androidViewViewOnClickListener;

    public ActivityEditUserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree into an 11-slot array, indices 0 to 10. Slots 8 to 10 come from
        // sViewsWithIds, and the others are views tagged by the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed on is the number of observable slots this binding registers, matching
        // localFieldId 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[8]
            , (TextView) bindings[10]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.etAmount.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etRemark.setTag(null);
        this.etExtra.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Created once here and attached to tvCancel in executeBindings whenever bit 0x80 is set.
        androidViewViewOnClickListener = new PositionClickListener(this, 1);
        // Forces the first pass to fill every text view and attach every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x80 is part of every mask tested
                // in executeBindings, so this single bit refreshes every view and listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether a setter or an observed field set it.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26 and 5 are the only variables this layout accepts. Any other id returns false, so
        // the caller knows it was not applied.
        if (26 == variableId) {
            setRebateInfo((UserInfoViewModel) variable);
        }
        else if (5 == variableId) {
            setRebateHandler((RebateDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRebateInfo(@Nullable UserInfoViewModel RebateInfo) {
        // The model is stored before the bit is set, so the next pass reads it. Bit 0x20 is in all
        // five text masks (0xa1, 0xa2, 0xa4, 0xa8, 0xb0), so every text view is refreshed and
        // every observer is re-pointed at the new model's fields.
        this.rebateInfo = RebateInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies callbacks registered on this binding that variable 26 changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setRebateHandler(@Nullable RebateDialog RebateHandler) {
        this.rebateHandler = RebateHandler;
        synchronized(this) {
            // 0x40 falls only in the handler mask 0xc0, so replacing the handler re-wires
            // tvConfirm and leaves the text alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 user LiveData, 1 roleName, 2 gameName, 3 accountName, 4 serverName.
        // Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUserBean((androidx.lifecycle.LiveData<UserBean>) object, fieldId);
            case 1 :
                return onChangeFieldTwo((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeFieldThree((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeFieldOne((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeFieldFour((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserBean(androidx.lifecycle.LiveData<UserBean> UserBean, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldTwo(androidx.databinding.ObservableField<String> FieldTwo, int fieldId) {
        // Example: roleName.set("x") marks 0x2, and in the next pass only mask 0xa2 matches among
        // the text masks, so etExtra alone is re-set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldThree(androidx.databinding.ObservableField<String> FieldThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldOne(androidx.databinding.ObservableField<String> FieldOne, int fieldId) {
        // Slot 3 is accountName, so this sets bit 0x8, which reaches etPhone through mask 0xa8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldFour(androidx.databinding.ObservableField<String> FieldFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // updating sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass works on one model and one
        // handler even if a setter runs meanwhile.
        UserInfoViewModel rebateInfo = this.rebateInfo;
        RebateDialog rebateHandler = this.rebateHandler;
        String userBeanUserUserName;
        String roleName;
        String gameName;
        String accountName;
        String serverName;

        // 0xbf is every bit except the handler bit 0x40. When only the handler changed, this whole
        // block is skipped, and the strings stay null without ever being shown.
        if ((dirtyFlags & 0xbfL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                LiveData<UserBean> userBeanLiveData;
                if (rebateInfo != null) {
                    userBeanLiveData = rebateInfo.userInfo;
                } else {
                    userBeanLiveData = null;
                }
                // Re-points observer slot 0 at the current LiveData. Null drops the earlier
                // observation, so after a model swap the old model's LiveData is no longer
                // watched.
                updateLiveDataRegistration(0, userBeanLiveData);
                UserBean userBean;
                if (userBeanLiveData != null) {
                    // Each link of the chain (model, LiveData, bean, user) is null-checked, so any
                    // missing link shows a null user name instead of throwing.
                    userBean = userBeanLiveData.getValue();
                } else {
                    userBean = null;
                }
                UserBean.User userBeanUser;
                if (userBean != null) {
                    userBeanUser = userBean.getUser();
                } else {
                    userBeanUser = null;
                }
                if (userBeanUser != null) {
                    userBeanUserUserName = userBeanUser.getUserName();
                } else {
                    userBeanUserUserName = null;
                }
            } else {
                userBeanUserUserName = null;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                androidx.databinding.ObservableField<String> roleNameField;
                if (rebateInfo != null) {
                    roleNameField = rebateInfo.roleName;
                } else {
                    roleNameField = null;
                }
                // Registering slot 1 before reading means later set calls on roleName reach
                // onChangeFieldTwo.
                updateRegistration(1, roleNameField);
                if (roleNameField != null) {
                    roleName = roleNameField.get();
                } else {
                    roleName = null;
                }
            } else {
                roleName = null;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                androidx.databinding.ObservableField<String> gameNameField;
                if (rebateInfo != null) {
                    gameNameField = rebateInfo.gameName;
                } else {
                    gameNameField = null;
                }
                updateRegistration(2, gameNameField);
                if (gameNameField != null) {
                    gameName = gameNameField.get();
                } else {
                    gameName = null;
                }
            } else {
                gameName = null;
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                androidx.databinding.ObservableField<String> accountNameField;
                if (rebateInfo != null) {
                    accountNameField = rebateInfo.accountName;
                } else {
                    accountNameField = null;
                }
                updateRegistration(3, accountNameField);
                if (accountNameField != null) {
                    accountName = accountNameField.get();
                } else {
                    accountName = null;
                }
            } else {
                accountName = null;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                androidx.databinding.ObservableField<String> serverNameField;
                if (rebateInfo != null) {
                    serverNameField = rebateInfo.serverName;
                } else {
                    serverNameField = null;
                }
                updateRegistration(4, serverNameField);
                if (serverNameField != null) {
                    serverName = serverNameField.get();
                } else {
                    serverName = null;
                }
            } else {
                serverName = null;
            }
        } else {
            serverName = null;
            userBeanUserUserName = null;
            roleName = null;
            gameName = null;
            accountName = null;
        }
        // 0xc0 is the handler bit 0x40 plus the full-rebind bit 0x80.
        long handlerFlags = dirtyFlags & 0xc0L;
        EditUserInfoClickListener rebateHandlerConfirmAndroidViewViewAndroidViewView;
        if (handlerFlags != 0 && rebateHandler != null) {
            // One listener is created lazily and reused; setHandler swaps the RebateDialog it
            // forwards to.
            if (editUserInfoClickListener == null) {
                editUserInfoClickListener = new EditUserInfoClickListener();
            }
            rebateHandlerConfirmAndroidViewViewAndroidViewView = editUserInfoClickListener.setHandler(rebateHandler);
        } else {
            // With no handler the listener is null, so the assignment below removes any earlier
            // click listener from tvConfirm.
            rebateHandlerConfirmAndroidViewViewAndroidViewView = null;
        }
        // Model-to-view mapping, mirrored by the inverse listeners: user name to etAmount,
        // gameName to etName, accountName to etPhone, serverName to etRemark, roleName to etExtra.
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, userBeanUserUserName);
        }
        // The text watchers and the cancel listener depend on no variable, so they are installed
        // only on a full rebind. Each watcher calls its InverseBindingListener after the text
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, null, null, null, mUserNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, mPhoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, mPasswordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, null, null, null, mCodeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etExtra, null, null, null, mConfirmListener);
            this.tvCancel.setOnClickListener(this.androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, gameName);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, accountName);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, serverName);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etExtra, roleName);
        }
        if (handlerFlags != 0) {
            this.tvConfirm.setOnClickListener(rebateHandlerConfirmAndroidViewViewAndroidViewView);
        }
    }

    /**
     * The position is ignored; without a handler a cancel click does nothing.
     */
    @Override
    public  final void onItemClick(int position, View view) {
                RebateDialog dyCallback = this.rebateHandler;
                if (dyCallback != null) {
                    dyCallback.onCancelClick(view);
            }
    }

    // Listener Stub Implementations
    public static class EditUserInfoClickListener implements View.OnClickListener{
        private RebateDialog value;
        /**
         * Returns null for a null handler, so the result can go straight into setOnClickListener
         * and clear the click.
         */
        public EditUserInfoClickListener setHandler(RebateDialog value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Confirm clicks call onSubmitClick, while the cancel view reaches onCancelClick
            // through onItemClick.
            this.value.onSubmitClick(arg0);
        }
    }
    // Inverse bindings: copy the edited text back into the view model
    private androidx.databinding.InverseBindingListener mUserNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes into the user object held by the LiveData's current value rather than setting
            // a new value, and only when every link of the chain is non-null.
            String contentGetEditContent = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityEditUserInfoBinding.this.etAmount);
            UserInfoViewModel rebateInfo = ActivityEditUserInfoBinding.this.rebateInfo;
            if (rebateInfo != null) {
                LiveData<UserBean> userInfo = rebateInfo.userInfo;
                if (userInfo != null) {
                    UserBean bean = userInfo.getValue();
                    if (bean != null) {
                        UserBean.User user = bean.getUser();
                        if (user != null) {
                            user.setUserName(contentGetEditContent);
                        }
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mPhoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // ObservableField.set notifies slot 2, so the next pass sets etName from gameName
            // again; the library's setText skips text that has not changed, which keeps this from
            // looping.
            String contentGetEditContent = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityEditUserInfoBinding.this.etName);
            UserInfoViewModel rebateInfo = ActivityEditUserInfoBinding.this.rebateInfo;
            if (rebateInfo != null) {
                androidx.databinding.ObservableField<String> gameName = rebateInfo.gameName;
                if (gameName != null) {
                    gameName.set(contentGetEditContent);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mPasswordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String contentGetEditContent = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityEditUserInfoBinding.this.etPhone);
            UserInfoViewModel rebateInfo = ActivityEditUserInfoBinding.this.rebateInfo;
            if (rebateInfo != null) {
                androidx.databinding.ObservableField<String> accountName = rebateInfo.accountName;
                if (accountName != null) {
                    accountName.set(contentGetEditContent);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mCodeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String contentGetEditContent = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityEditUserInfoBinding.this.etRemark);
            UserInfoViewModel rebateInfo = ActivityEditUserInfoBinding.this.rebateInfo;
            if (rebateInfo != null) {
                androidx.databinding.ObservableField<String> serverName = rebateInfo.serverName;
                if (serverName != null) {
                    serverName.set(contentGetEditContent);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mConfirmListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String contentGetEditContent = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityEditUserInfoBinding.this.etExtra);
            UserInfoViewModel rebateInfo = ActivityEditUserInfoBinding.this.rebateInfo;
            if (rebateInfo != null) {
                androidx.databinding.ObservableField<String> roleName = rebateInfo.roleName;
                if (roleName != null) {
                    roleName.set(contentGetEditContent);
                }
            }
        }
    };
    // dirty flag: 0x1 user LiveData, 0x2 roleName, 0x4 gameName, 0x8 accountName,
    // 0x10 serverName, 0x20 rebateInfo, 0x40 rebateHandler, 0x80 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
