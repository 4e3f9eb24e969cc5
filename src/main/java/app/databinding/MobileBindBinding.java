/*
 * Binds the phone-binding screen: two EditTexts, two Buttons, a tip TextView, a container layout
 * and an included title bar. It is driven by a CodeCountdownViewModel, a MenuViewModel and a
 * MobileBindActivity.ActionHandler. Setters and observable-change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears the flags and
 * touches only the views whose masks match. Two InverseBindingListeners copy typed text back into
 * the view model's title and hint fields, and a long-click listener on the tip text reaches the
 * handler through onItemLongClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.binding.ViewBindingAdapters;
import app.listener.PositionLongClickListener;
import app.ui.viewmodel.MenuViewModel;
import app.ui.viewmodel.account.CodeCountdownViewModel;
import com.sw.ugames.R;
import com.sw.ugames.bean.UserBean;
import com.sw.ugames.ui.personal.MobileBindActivity;

/**
 * Binding for the phone-bind screen. Each dirty bit in mDirtyFlags marks one input that changed: 1
 * is the countdown text, 2 is the title, 4 is the user data, 8 is the title bar, 16 is the hint,
 * 32 is codeState, 64 is phoneState, 128 is mHandler and 256 means rebind everything.
 */
public class MobileBindBinding extends ActivityBindPhoneBinding implements PositionLongClickListener.PositionLongClickCallback {

    /**
     * Built once in the static block and shared by every instance; mapBindings uses it to find the
     * included title bar.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Null: no view is listed for lookup by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Both click listeners are created lazily in executeBindings and reused on later passes; only
     * their presenter is replaced.
     */
    private CodeClickListener mCodeClickListener;

    private BindClickListener mBindClickListener;

    // Writes the phone input text back into the view model
    private InverseBindingListener mMobileObserver = new InverseBindingListener() {
        // Copies the phoneInput text into phoneState.title, the same field executeBindings pushes
        // into phoneInput. If phoneState or its title is null, the text is dropped.
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String mobile = TextViewBindingAdapter.getTextString(MobileBindBinding.this.phoneInput);
            CodeCountdownViewModel codeCountdownViewModel = MobileBindBinding.this.mPhoneState;
            boolean codeCountdownVMJavaLangObjectNull = codeCountdownViewModel != null;
            if (codeCountdownVMJavaLangObjectNull) {
                ObservableField<String> titleField = codeCountdownViewModel.title;
                boolean codeCountdownVMTitleJavaLangObjectNull = titleField != null;
                if (codeCountdownVMTitleJavaLangObjectNull) {
                    titleField.set(mobile);
                }
            }
        }
    };

    // Writes the verification code input text back into the view model
    private InverseBindingListener mCodeObserver = new InverseBindingListener() {
        // Same path for codeInput, writing into phoneState.hint. Nothing is stored when the view
        // model or its hint is null.
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String verifyCode = TextViewBindingAdapter.getTextString(MobileBindBinding.this.codeInput);
            CodeCountdownViewModel codeCountdownViewModel = MobileBindBinding.this.mPhoneState;
            boolean codeCountdownVMJavaLangObjectNull = codeCountdownViewModel != null;
            if (codeCountdownVMJavaLangObjectNull) {
                ObservableField<String> hintField = codeCountdownViewModel.hint;
                boolean codeCountdownVMHintJavaLangObjectNull = hintField != null;
                if (codeCountdownVMHintJavaLangObjectNull) {
                    hintField.set(verifyCode);
                }
            }
        }
    };

    /**
     * Set to -1 in the constructor, but invalidateAll then replaces it with 256, so the first pass
     * runs every mask.
     */
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout mRootView;
    /**
     * Long-click listener for tipText. It is built in the constructor with this binding as
     * callback and installed only on a full rebind (bit 256).
     */
    @Nullable
    private final View.OnLongClickListener mClickListener;

    /**
     * setPresenter returns null for a null presenter, so the caller gets no listener rather than
     * one whose onClick would dereference null.
     */
    public static class BindClickListener implements View.OnClickListener {
        private MobileBindActivity.ActionHandler presenter;

        public BindClickListener setPresenter(MobileBindActivity.ActionHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.presenter.onBindClick(view);
        }
    }

    /**
     * Same pattern as BindClickListener, but it forwards clicks to onSendCode.
     */
    public static class CodeClickListener implements View.OnClickListener {
        private MobileBindActivity.ActionHandler presenter;

        public CodeClickListener setPresenter(MobileBindActivity.ActionHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.presenter.onSendCode(view);
        }
    }

    static {
        // Eight binding slots. setIncludes records that the view at index 0 includes the title_bar
        // layout and that its binding goes in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{7}, new int[]{R.layout.title_bar});
        sViewsWithIds = null;
    }

    public MobileBindBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 8-slot array that the private constructor unpacks
        // into the typed view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange handler accepts only fieldId 0, sets its bit and returns true. Any other
     * fieldId is ignored and returns false.
     */
    private boolean onChangeTitleBar(TitleBarBinding titleBarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 1: the countdownText field registered at local id 0 changed.
     */
    private boolean onChangeMobileField(ObservableField<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2: the title field registered at local id 1.
     */
    private boolean onChangeCodeField(ObservableField<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4: the user LiveData registered at local id 2.
     */
    private boolean onChangeUserField(androidx.lifecycle.LiveData<UserBean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 16: the hint field registered at local id 4.
     */
    private boolean onChangeSendCodeField(ObservableField<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override // app.databinding.ActivityBindPhoneBinding
    public void setBindHandler(@Nullable MobileBindActivity.ActionHandler handler) {
        // Stores the handler, marks bit 128 and notifies property id 5, the same id that
        // setVariable maps to this setter. requestRebind schedules executeBindings rather than
        // running it now.
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override // app.databinding.ActivityBindPhoneBinding
    public void setCodeState(@Nullable MenuViewModel codeState) {
        // Bit 32 feeds only the 288 mask (256 + 32), which hands codeState to the title bar.
        this.mCodeState = codeState;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override // app.databinding.ActivityBindPhoneBinding
    public void setPhoneState(@Nullable CodeCountdownViewModel phoneState) {
        // Bit 64 is part of every phoneState mask (321, 322, 324, 336). A new view model therefore
        // re-reads the countdown text, title, user and hint together.
        this.mPhoneState = phoneState;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long phoneDirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving after this point sets fresh
            // bits for the next pass instead of being lost.
            phoneDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MenuViewModel codeState = this.mCodeState;
        CodeCountdownViewModel phoneState = this.mPhoneState;
        MobileBindActivity.ActionHandler mHandler = this.mHandler;
        String phoneCoutDownText;
        boolean phoneCoutDownTextJavaLangObjectNull;
        boolean bindMobileJavaLangObjectNull;
        String hint;
        String title;
        boolean phoneInputEnabled;
        // 343 is 256 + 64 + 16 + 4 + 2 + 1, every bit that can change a phoneState-derived value.
        // Without any of them, every derived value stays null or false.
        if ((phoneDirtyFlags & 343) != 0) {
            if ((phoneDirtyFlags & 321) != 0) {
                ObservableField<String> viewmodelwCountdownText = phoneState != null ? phoneState.countdownText : null;
                // updateRegistration ties local id 0 to this field, so its changes reach
                // onFieldChange case 0. Passing null drops the old registration when phoneState is
                // null.
                updateRegistration(0, viewmodelwCountdownText);
                phoneCoutDownText = viewmodelwCountdownText != null ? viewmodelwCountdownText.get() : null;
                phoneCoutDownTextJavaLangObjectNull = phoneCoutDownText == null;
                if ((phoneDirtyFlags & 321) != 0) {
                    phoneDirtyFlags |= phoneCoutDownTextJavaLangObjectNull ? 1024 : 512;
                }
            } else {
                phoneCoutDownText = null;
                phoneCoutDownTextJavaLangObjectNull = false;
            }
            if ((phoneDirtyFlags & 322) != 0) {
                ObservableField<String> viewmodelwTitle = phoneState != null ? phoneState.title : null;
                updateRegistration(1, viewmodelwTitle);
                title = viewmodelwTitle != null ? viewmodelwTitle.get() : null;
            } else {
                title = null;
            }
            if ((phoneDirtyFlags & 324) != 0) {
                LiveData<UserBean> viewmodeluserLiveData = phoneState != null ? phoneState.user : null;
                // LiveData gets its own registration kind, observed through the lifecycle owner
                // passed to setLifecycleOwner.
                updateLiveDataRegistration(2, viewmodeluserLiveData);
                UserBean viewmodeluserLiveDataGetValue = viewmodeluserLiveData != null ? viewmodeluserLiveData.getValue() : null;
                UserBean.User rootLayoutPhoneStateUserGet = viewmodeluserLiveDataGetValue != null ? viewmodeluserLiveDataGetValue.getUser() : null;
                String bindMobile = rootLayoutPhoneStateUserGet != null ? rootLayoutPhoneStateUserGet.getBindMobile() : null;
                // Input stays enabled unless bindMobile is exactly "1". For example, "0" gives
                // enabled, "1" gives disabled, and a null user or bindMobile gives enabled.
                phoneInputEnabled = !"1".equals(bindMobile);
                bindMobileJavaLangObjectNull = bindMobile == null;
            } else {
                bindMobileJavaLangObjectNull = false;
                phoneInputEnabled = false;
            }
            if ((phoneDirtyFlags & 336) != 0) {
                ObservableField<String> viewmodelwHint = phoneState != null ? phoneState.hint : null;
                updateRegistration(4, viewmodelwHint);
                hint = viewmodelwHint != null ? viewmodelwHint.get() : null;
            } else {
                hint = null;
            }
        } else {
            hint = null;
            phoneCoutDownText = null;
            phoneCoutDownTextJavaLangObjectNull = false;
            phoneInputEnabled = false;
            bindMobileJavaLangObjectNull = false;
            title = null;
        }
        CodeClickListener codeclicklistener;
        BindClickListener bindclicklistener;
        // 384 is 256 + 128. A null handler takes the else branch, so both click listeners become
        // null and are cleared below.
        if ((phoneDirtyFlags & 384) != 0 && mHandler != null) {
            CodeClickListener codeListenerInstance = this.mCodeClickListener;
            if (codeListenerInstance == null) {
                codeListenerInstance = new CodeClickListener();
                this.mCodeClickListener = codeListenerInstance;
            }
            codeclicklistener = codeListenerInstance.setPresenter(mHandler);
            BindClickListener bindListenerInstance = this.mBindClickListener;
            if (bindListenerInstance == null) {
                bindListenerInstance = new BindClickListener();
                this.mBindClickListener = bindListenerInstance;
            }
            bindclicklistener = bindListenerInstance.setPresenter(mHandler);
        } else {
            bindclicklistener = null;
            codeclicklistener = null;
        }
        // 321 is 256 + 64 + 1. When the countdown text is null, a fixed label is used instead;
        // when none of those bits is set, the value is not applied.
        if ((phoneDirtyFlags & 321) != 0) {
            if (phoneCoutDownTextJavaLangObjectNull) {
                phoneCoutDownText = "获取验证码";
            }
        } else {
            phoneCoutDownText = null;
        }
        if ((phoneDirtyFlags & 324) != 0) {
            // Passes whether bindMobile is null to ViewBindingAdapters, then sets phoneInput's
            // enabled state from the "1" check above.
            ViewBindingAdapters.setVisibilityFlag(this.rootLayout, bindMobileJavaLangObjectNull);
            this.phoneInput.setEnabled(phoneInputEnabled);
        }
        if ((phoneDirtyFlags & 384) != 0) {
            // sendCodeButton receives the listener that calls onBindClick and bindButton the one
            // that calls onSendCode. Null listeners clear both.
            this.sendCodeButton.setOnClickListener(bindclicklistener);
            this.bindButton.setOnClickListener(codeclicklistener);
        }
        if ((phoneDirtyFlags & 321) != 0) {
            // bindButton's text shows the countdown text or the fallback label.
            TextViewBindingAdapter.setText(this.bindButton, phoneCoutDownText);
        }
        // The long-click listener and the two text watchers are installed only on a full rebind.
        // None of them is reassigned after construction.
        if ((phoneDirtyFlags & 256) != 0) {
            ViewBindingAdapters.setLongClickListener(this.tipText, this.mClickListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.mMobileObserver);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, this.mCodeObserver);
        }
        if ((phoneDirtyFlags & 288) != 0) {
            // Only bit 32 or 256 (mask 288) passes the MenuViewModel to the included title bar.
            this.titleBar.setTitleModel(codeState);
        }
        if ((phoneDirtyFlags & 322) != 0) {
            // title feeds phoneInput, and mMobileObserver writes edits back to the same field,
            // giving two-way binding.
            TextViewBindingAdapter.setText(this.phoneInput, title);
        }
        if ((phoneDirtyFlags & 336) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, hint);
        }
        // Runs the included title bar's pending bindings in the same pass, after its model was set
        // above.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to the title bar as well, so LiveData in the included binding observes the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.listener.PositionLongClickListener.PositionLongClickCallback
    public final boolean onItemLongClick(int position, View currentView) {
        // Callback from the PositionLongClickListener on tipText. With no handler it returns
        // false, reporting the long click as unhandled.
        MobileBindActivity.ActionHandler actionHandler = this.mHandler;
        boolean bindHandlerJavaLangObjectNull = actionHandler != null;
        return bindHandlerJavaLangObjectNull ? actionHandler.onCopyWebsite(currentView) : false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids 24, 26 and 5 match the ids each setter notifies. Any other id returns false
        // and leaves state unchanged.
        boolean result = true;
        if (24 == variableId) {
            setCodeState((MenuViewModel) variable);
        } else if (26 == variableId) {
            setPhoneState((CodeCountdownViewModel) variable);
        } else if (5 == variableId) {
            setBindHandler((MobileBindActivity.ActionHandler) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the included title bar has pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 256 rather than ORing it in drops any partial bits, since 256 alone
            // satisfies every mask.
            this.mDirtyFlags = 256L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local ids used in executeBindings' registrations: 0 countdownText, 1
        // title, 2 user and 4 hint, with case 3 for the title bar.
        switch (localFieldId) {
            case 0:
                return onChangeMobileField((ObservableField) object, fieldId);
            case 1:
                return onChangeCodeField((ObservableField) object, fieldId);
            case 2:
                return onChangeUserField((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            case 4:
                return onChangeSendCodeField((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private MobileBindBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Five local field slots serve the registrations. The views come from the mapBindings
        // array, with index 0 the root LinearLayout and index 7 the included title bar.
        super(bindingComponent, root, 5, (LinearLayout) objects[2], (Button) objects[5], (Button) objects[4], (TextView) objects[6], (TitleBarBinding) objects[7], (EditText) objects[1], (EditText) objects[3]);
        this.mDirtyFlags = -1L;
        // Tags are cleared after mapBindings has read them.
        this.rootLayout.setTag(null);
        this.sendCodeButton.setTag(null);
        this.bindButton.setTag(null);
        this.mRootView = (LinearLayout) objects[0];
        this.mRootView.setTag(null);
        this.tipText.setTag(null);
        setContainedBinding(this.titleBar);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        setRootTag(root);
        this.mClickListener = new PositionLongClickListener(this, 1);
        // Sets the flags to 256, invalidates the title bar and requests the first rebind.
        invalidateAll();
    }
}
