/*
 * Keeps the login screen's views and a LoginViewModel in sync in both directions, and routes view
 * clicks to a LoginActivity.LoginHandler. Each observable field of the view model owns one bit in
 * mDirtyFlags. A change sets that bit through onFieldChange, requestRebind schedules
 * executeBindings, and executeBindings takes and clears the bits, rereads only the fields whose
 * masks match, and writes the values into the views. In the other direction, six
 * InverseBindingListener fields copy checkbox, radio and text edits back into the view model.
 * invalidateAll sets bit 0x400, which every mask contains, so it forces a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ViewBindingAdapters;

import com.sw.ugames.R;
import com.sw.ugames.bridge.state.LoginViewModel;
import com.sw.ugames.ui.login.LoginActivity;

public class LoginActivityBinding extends ActivityLoginBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that have an id but no bound expression to slots 20 to 31, after the
        // bound views in slots 0 to 19; together they make the 32 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_header, 20);
        sViewsWithIds.put(R.id.login_tab_layout, 21);
        sViewsWithIds.put(R.id.account, 22);
        sViewsWithIds.put(R.id.login_edit, 23);
        sViewsWithIds.put(R.id.icon_account, 24);
        sViewsWithIds.put(R.id.icon_password, 25);
        sViewsWithIds.put(R.id.tv_protocol, 26);
        sViewsWithIds.put(R.id.login_by_code_edit, 27);
        sViewsWithIds.put(R.id.icon_by_code_account, 28);
        sViewsWithIds.put(R.id.icon_by_code_password, 29);
        sViewsWithIds.put(R.id.tv_protocol2, 30);
        sViewsWithIds.put(R.id.view_line, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout loginRoot;
    // variables
    private ButtonListenerI mListenerI;
    /**
     * Each listener field is created on the first pass that has a non-null handler and is reused
     * afterwards; later passes only swap its handler.
     */
    private ButtonListenerA mListenerA;
    private ButtonListenerG mListenerG;
    private ButtonListenerE mListenerE;
    private ButtonListenerJ mListenerJ;
    private ButtonListenerD mListenerD;
    private ButtonListenerF mListenerF;
    private ButtonListenerC mListenerC;
    private ButtonListenerB mListenerB;
    private ButtonListenerH mListenerH;
    // Inverse Binding Event Handlers
    private InverseBindingListener mandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies agreeCheck's checked state into loginViewModel.loading, and writes nothing when
        // the view model or that field is null. executeBindings sets agreeCheck from the same
        // field, so the two directions stay paired.
        @Override
        public void onChange() {
            // agreeCheck.isChecked()
            boolean flag = agreeCheck.isChecked();
            // localize variables for thread safety
            // loginViewModel
            LoginViewModel loginViewModel = LoginActivityBinding.this.mLoginViewModel;
            // loginViewModel.loading
            ObservableField<Boolean> loginViewModelLoading = null;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.loading != null
            boolean loginViewModelLoadingJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {

                loginViewModelLoading = loginViewModel.loading;

                loginViewModelLoadingJavaLangObjectNull = (loginViewModelLoading) != (null);
            }

            if (loginViewModelLoadingJavaLangObjectNull) {

                // When the stored value changes, the field notifies its callbacks, which reach
                // onFieldChange for slot 0 and schedule a pass that writes the value back into
                // agreeCheck.
                loginViewModelLoading.set(flag);
            }
        }
    };
    private InverseBindingListener mandroidCheckedAttrChanged1 = new InverseBindingListener() {
        // Stores the negation of codeRadio's checked state in loginViewModel.passwordVisible,
        // which mirrors executeBindings checking codeRadio with !passwordVisible. For example,
        // checking codeRadio stores false, and the next pass passes false for phoneLayout and true
        // for codeLayout to setVisibilityFlag.
        @Override
        public void onChange() {
            // codeRadio.isChecked()
            boolean codeRemember = codeRadio.isChecked();
            // localize variables for thread safety
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel
            LoginViewModel loginViewModel = LoginActivityBinding.this.mLoginViewModel;
            // loginViewModel.passwordVisible
            ObservableBoolean loginViewModelPasswordVisible = null;
            // loginViewModel.passwordVisible != null
            boolean loginViewModelPasswordVisible2 = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {

                loginViewModelPasswordVisible = loginViewModel.passwordVisible;

                loginViewModelPasswordVisible2 = (loginViewModelPasswordVisible) != (null);
            }

            if (loginViewModelPasswordVisible2) {

                loginViewModelPasswordVisible.set(!codeRemember);
            }
        }
    };
    private InverseBindingListener mandroidTextAttrChanged = new InverseBindingListener() {
        // Copies phoneInput's text into loginViewModel.toastMessage, the same field that
        // executeBindings writes back into phoneInput under bit 0x20.
        @Override
        public void onChange() {
            // localize variables for thread safety
            // accountString
            String accountString = null;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel
            LoginViewModel loginViewModel = LoginActivityBinding.this.mLoginViewModel;
            // loginViewModel.toastMessage
            ObservableField<String> loginViewModelToastMessage = null;
            // loginViewModel.toastMessage != null
            boolean loginViewModelToastMessageJavaLangObjectNull = false;
            // accountString
            accountString = TextViewBindingAdapter.getTextString(phoneInput);

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {

                loginViewModelToastMessage = loginViewModel.toastMessage;

                loginViewModelToastMessageJavaLangObjectNull = (loginViewModelToastMessage) != (null);
            }
            if (loginViewModelToastMessageJavaLangObjectNull) {

                loginViewModelToastMessage.set(accountString);
            }
        }
    };
    private InverseBindingListener mandroidTextAttrChanged1 = new InverseBindingListener() {
        // Copies codeInput's text into loginViewModel.errorMessage, paired with the forward write
        // of that field into codeInput under bit 0x2.
        @Override
        public void onChange() {
            // localize variables for thread safety
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.errorMessage != null
            boolean loginViewModelErrorMessageJavaLangObjectNull = false;
            // loginViewModel.errorMessage
            ObservableField<String> loginViewModelErrorMessage = null;
            // codeString
            String codeString = null;
            // loginViewModel
            LoginViewModel loginViewModel = LoginActivityBinding.this.mLoginViewModel;

            codeString = TextViewBindingAdapter.getTextString(codeInput);

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {

                loginViewModelErrorMessage = loginViewModel.errorMessage;

                loginViewModelErrorMessageJavaLangObjectNull = (loginViewModelErrorMessage) != (null);
            }

            if (loginViewModelErrorMessageJavaLangObjectNull) {

                loginViewModelErrorMessage.set(codeString);
            }
        }
    };
    private InverseBindingListener mandroidTextAttrChanged2 = new InverseBindingListener() {
        // Copies passwordInput's text into loginViewModel.account, paired with the forward write
        // of account into passwordInput under bit 0x10.
        @Override
        public void onChange() {
            // localize variables for thread safety
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.account != null
            boolean loginViewModelAccountJavaLangObjectNull = false;
            // loginViewModel.account
            ObservableField<String> loginViewModelAccount = null;
            // codeString
            String codeString = null;
            // loginViewModel
            LoginViewModel loginViewModel = LoginActivityBinding.this.mLoginViewModel;

            codeString = TextViewBindingAdapter.getTextString(passwordInput);

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {

                loginViewModelAccount = loginViewModel.account;

                loginViewModelAccountJavaLangObjectNull = (loginViewModelAccount) != (null);
            }

            if (loginViewModelAccountJavaLangObjectNull) {

                loginViewModelAccount.set(codeString);
            }
        }
    };
    private InverseBindingListener mandroidTextAttrChanged3 = new InverseBindingListener() {
        // Copies accountInput's text into loginViewModel.password, paired with the forward write
        // of password into accountInput under bit 0x80.
        @Override
        public void onChange() {
            // localize variables for thread safety
            // passwordString
            String passwordString = null;
            // loginViewModel
            LoginViewModel loginViewModel = LoginActivityBinding.this.mLoginViewModel;
            // loginViewModel.password != null
            boolean loginViewModelPasswordJavaLangObjectNull = false;
            // loginViewModel.password
            ObservableField<String> loginViewModelPassword = null;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;

            passwordString = TextViewBindingAdapter.getTextString(accountInput);

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {

                loginViewModelPassword = loginViewModel.password;

                loginViewModelPasswordJavaLangObjectNull = (loginViewModelPassword) != (null);
            }

            if (loginViewModelPasswordJavaLangObjectNull) {

                loginViewModelPassword.set(passwordString);
            }
        }
    };
    // dirty bits of the observed fields and variables still to be rebound
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 32-slot array, finding bound views by their
     * tags and the views in sViewsWithIds by id, before the private constructor casts the slots.
     */
    public LoginActivityBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to the base class is the number of observable slots, matching the local field
     * ids 0 to 7 used by onFieldChange and updateRegistration. After setup, invalidateAll replaces
     * the initial all-ones mDirtyFlags with 0x400 and requests the first full pass.
     */
    private LoginActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
                , (android.widget.RadioButton) bindings[22]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.Button) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.Button) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.RadioGroup) bindings[21]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[30]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[31]
        );
        // Clearing the tags removes the markers mapBindings used to find the bound views, so these
        // views no longer carry them.
        this.closeIcon.setTag(null);
        this.agreeCheck.setTag(null);
        this.backIcon.setTag(null);
        this.clearIcon.setTag(null);
        this.loginButton.setTag(null);
        this.phoneLayout.setTag(null);
        this.registerButton.setTag(null);
        this.codeLayout.setTag(null);
        this.forgotText.setTag(null);
        this.bannerImage.setTag(null);
        this.hintText.setTag(null);
        this.eyeIcon.setTag(null);
        // initialize fields
        this.loginRoot = (android.widget.LinearLayout) bindings[0];
        this.loginRoot.setTag(null);
        this.codeRadio.setTag(null);
        this.sendCodeText.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.passwordInput.setTag(null);
        this.accountInput.setTag(null);
        this.errorText.setTag(null);
        // bind extras
        setRootTag(root);
        // invalidate flags
        invalidateAll();
    }
    // This method has no callbacks.
    private boolean onChangeAccountCheck(ObservableField<Boolean> LoginViewModelLoading, int fieldId) {
        // Handles slot 0, which executeBindings registers on loginViewModel.loading. Field id 0 is
        // the id an ObservableField reports when its value is set, so that id marks bit 0x1 and
        // returns true to request a rebind; any other id is ignored and returns false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    // This method has no callbacks.
    private boolean onChangeAccountText(ObservableField<String> LoginViewModelToastMessage, int fieldId) {
        // Handles slot 1, registered on loginViewModel.errorMessage, and marks bit 0x2.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    // This method has no callbacks.
    private boolean onChangeAgreeFlag(ObservableBoolean agreeFlag, int fieldId) {
        // Handles slot 2, registered on loginViewModel.codeEnabled, and marks bit 0x4.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    // This method has no callbacks.
    private boolean onChangeRememberFlag(ObservableBoolean rememberFlag, int fieldId) {
        // Handles slot 3, registered on loginViewModel.passwordVisible, and marks bit 0x8.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    // This method has no callbacks.
    private boolean onChangeHintText(ObservableField<String> LoginViewModelCountdownText, int fieldId) {
        // Called for slot 5, which executeBindings registers on loginViewModel.toastMessage, and
        // marks bit 0x20.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    // This method has no callbacks.
    private boolean onChangePhoneText(ObservableField<String> LoginViewModelErrorMessage, int fieldId) {
        // Called for slot 4, registered on loginViewModel.account, and marks bit 0x10.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    // This method has no callbacks.
    private boolean onChangeCodeText(ObservableField<String> LoginViewModelAccount, int fieldId) {
        // Called for slot 6, registered on loginViewModel.countdownText, and marks bit 0x40.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    // This method has no callbacks.
    private boolean onChangePasswordText(ObservableField<String> LoginViewModelPassword, int fieldId) {
        // Called for slot 7, registered on loginViewModel.password, and marks bit 0x80.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    /**
     * Stores the view model and marks bit 0x100, which every view-model mask (0x501 to 0x580)
     * contains, so the next pass rereads and re-registers all eight fields against the new object.
     * requestRebind schedules that pass rather than running it at once.
     */
    @Override
    public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Id 26 is the same id that setVariable maps back to this setter.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Marks bit 0x200, which appears only in the 0x600 mask, so a new handler rebuilds only the
     * click listeners and leaves view-model values alone.
     */
    @Override
    public void setLoginHandler(@Nullable LoginActivity.LoginHandler LoginHandler) {
        this.mLoginHandler = LoginHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Dispatches by the slot that executeBindings registered each observable under; each cast
     * matches the type of the field registered in that slot. A true result makes the base class
     * schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountCheck((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeAccountText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeAgreeFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeRememberFlag((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePhoneText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeHintText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeCodeText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangePasswordText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Takes the dirty bits and resets them under the lock, so changes that arrive during the pass
     * set fresh bits for the next one. For each field whose mask matches, it fetches the field
     * from the current view model, points that slot's registration at it (null clears the slot)
     * and reads its value. Each view is then written only if its own mask matches. Example: only
     * account changed, bits 0x10; the 0x5ff test passes, only the 0x510 block runs, and only
     * passwordInput's text is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // loginViewModel
        LoginViewModel loginViewModel = this.mLoginViewModel;
        // loginHandler
        LoginActivity.LoginHandler loginHandler = this.mLoginHandler;
        // safeUnbox(loginViewModel.loading.get())
        boolean loginViewModelLoadingValue = false;
        // loginViewModel.errorMessage.get()
        String loginViewModelErrorMessage = null;
        // loginViewModel.codeEnabled.get()
        boolean loginViewModelCodeEnabled = false;
        // loginViewModel.passwordVisible.get()
        boolean loginViewModelPasswordVisible2 = false;
        // !loginViewModel.passwordVisible.get()
        boolean codeRemember = false;
        // loginViewModel.account.get()
        String loginViewModelAccountString = null;
        // loginViewModel.toastMessage.get()
        String loginViewModelToastMessage1 = null;
        // loginViewModel.countdownText.get()
        String loginViewModelCountdownText = null;
        // loginViewModel.countdownText.get() == null
        boolean loginViewModelCountdownTextIsNull = false;
        // loginViewModel.password.get()
        String loginViewModelPasswordString = null;

        // 0x5ff covers bits 0x1 through 0x100 plus 0x400; when only the handler bit 0x200 is set,
        // no view-model field is read.
        if ((dirtyFlags & 0x5ffL) != 0) {

            // Each mask is the field's own bit plus 0x100 (new view model) and 0x400 (full pass);
            // for loading that gives 0x1 | 0x100 | 0x400 = 0x501.
            if ((dirtyFlags & 0x501L) != 0) {
                // loginViewModel.loading
                ObservableField<Boolean> loginViewModelLoading = null;
                if (loginViewModel != null) {
                    loginViewModelLoading = loginViewModel.loading;
                }
                updateRegistration(0, loginViewModelLoading);
                // safeUnbox turns a null Boolean into false, so a missing view model or loading
                // field leaves agreeCheck unchecked.
                loginViewModelLoadingValue = ViewDataBinding.safeUnbox(loginViewModelLoading != null ? loginViewModelLoading.get() : null);
            }
            if ((dirtyFlags & 0x502L) != 0) {
                // loginViewModel.errorMessage
                ObservableField<String> loginViewModelErrorMessage1 = null;
                if (loginViewModel != null) {
                    loginViewModelErrorMessage1 = loginViewModel.errorMessage;
                }
                updateRegistration(1, loginViewModelErrorMessage1);
                if (loginViewModelErrorMessage1 != null) {
                    loginViewModelErrorMessage = loginViewModelErrorMessage1.get();
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {
                // loginViewModel.codeEnabled
                ObservableBoolean loginViewModelCodeEnabled1 = null;
                if (loginViewModel != null) {
                    loginViewModelCodeEnabled1 = loginViewModel.codeEnabled;
                }
                updateRegistration(2, loginViewModelCodeEnabled1);
                if (loginViewModelCodeEnabled1 != null) {
                    loginViewModelCodeEnabled = loginViewModelCodeEnabled1.get();
                }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                // loginViewModel.passwordVisible
                ObservableBoolean loginViewModelPasswordVisible = null;
                if (loginViewModel != null) {
                    loginViewModelPasswordVisible = loginViewModel.passwordVisible;
                }
                updateRegistration(3, loginViewModelPasswordVisible);
                if (loginViewModelPasswordVisible != null) {
                    loginViewModelPasswordVisible2 = loginViewModelPasswordVisible.get();
                }
                // With no view model, passwordVisible reads false, so codeRemember becomes true.
                codeRemember = !loginViewModelPasswordVisible2;
            }
            if ((dirtyFlags & 0x510L) != 0) {
                // loginViewModel.account
                ObservableField<String> loginViewModelAccount = null;
                if (loginViewModel != null) {
                    loginViewModelAccount = loginViewModel.account;
                }
                updateRegistration(4, loginViewModelAccount);
                if (loginViewModelAccount != null) {
                    loginViewModelAccountString = loginViewModelAccount.get();
                }
            }
            if ((dirtyFlags & 0x520L) != 0) {
                // loginViewModel.toastMessage
                ObservableField<String> loginViewModelToastMessage = null;
                if (loginViewModel != null) {
                    loginViewModelToastMessage = loginViewModel.toastMessage;
                }
                updateRegistration(5, loginViewModelToastMessage);
                if (loginViewModelToastMessage != null) {
                    loginViewModelToastMessage1 = loginViewModelToastMessage.get();
                }
            }
            long countdownDirtyFlags = dirtyFlags & 0x540L;
            if (countdownDirtyFlags != 0) {
                // loginViewModel.countdownText
                ObservableField<String> loginViewModelCountdownText1 = null;
                if (loginViewModel != null) {
                    loginViewModelCountdownText1 = loginViewModel.countdownText;
                }
                updateRegistration(6, loginViewModelCountdownText1);
                if (loginViewModelCountdownText1 != null) {
                    loginViewModelCountdownText = loginViewModelCountdownText1.get();
                }
                // This null test later chooses between the countdown text and the fixed label for
                // errorText.
                loginViewModelCountdownTextIsNull = loginViewModelCountdownText == null;
                if (countdownDirtyFlags != 0) {
                    dirtyFlags |= loginViewModelCountdownTextIsNull ? 4096L : 2048L;
                }
            }
            if ((dirtyFlags & 0x580L) != 0) {
                // loginViewModel.password
                ObservableField<String> loginViewModelPassword = null;
                if (loginViewModel != null) {
                    loginViewModelPassword = loginViewModel.password;
                }
                updateRegistration(7, loginViewModelPassword);
                if (loginViewModelPassword != null) {
                    loginViewModelPasswordString = loginViewModelPassword.get();
                }
            }
        }
        // Click listeners are rebuilt only when the handler changed (0x200) or on a full pass
        // (0x400).
        long handlerDirtyFlags = dirtyFlags & 0x600L;
        ButtonListenerH loginHandlerOnSendCodeClick = null;
        ButtonListenerI loginHandlerOnOneKeyLoginClick = null;
        ButtonListenerA loginHandlerOnBackClick = null;
        ButtonListenerG loginHandlerOnForgotPasswordClick = null;
        ButtonListenerE loginHandlerOnWeixinLoginClick = null;
        ButtonListenerJ loginHandlerOnHelpClick = null;
        ButtonListenerD loginHandlerOnQqLoginClick = null;
        ButtonListenerF loginHandlerOnAgreeToggle = null;
        ButtonListenerC loginHandlerOnRegisterClick = null;
        ButtonListenerB loginHandlerOnLoginClick = null;
        // With a null handler these locals stay null, so the views below get null listeners and
        // their clicks are cleared.
        if (handlerDirtyFlags != 0 && loginHandler != null) {
            // one reusable listener instance per handler method
            loginHandlerOnSendCodeClick = (mListenerH == null ? (mListenerH = new ButtonListenerH()) : mListenerH).setHandler(loginHandler);
            loginHandlerOnOneKeyLoginClick = (mListenerI == null ? (mListenerI = new ButtonListenerI()) : mListenerI).setHandler(loginHandler);
            loginHandlerOnBackClick = (mListenerA == null ? (mListenerA = new ButtonListenerA()) : mListenerA).setHandler(loginHandler);
            loginHandlerOnForgotPasswordClick = (mListenerG == null ? (mListenerG = new ButtonListenerG()) : mListenerG).setHandler(loginHandler);
            loginHandlerOnWeixinLoginClick = (mListenerE == null ? (mListenerE = new ButtonListenerE()) : mListenerE).setHandler(loginHandler);
            loginHandlerOnHelpClick = (mListenerJ == null ? (mListenerJ = new ButtonListenerJ()) : mListenerJ).setHandler(loginHandler);
            loginHandlerOnQqLoginClick = (mListenerD == null ? (mListenerD = new ButtonListenerD()) : mListenerD).setHandler(loginHandler);
            loginHandlerOnAgreeToggle = (mListenerF == null ? (mListenerF = new ButtonListenerF()) : mListenerF).setHandler(loginHandler);
            loginHandlerOnRegisterClick = (mListenerC == null ? (mListenerC = new ButtonListenerC()) : mListenerC).setHandler(loginHandler);
            loginHandlerOnLoginClick = (mListenerB == null ? (mListenerB = new ButtonListenerB()) : mListenerB).setHandler(loginHandler);
        }
        // errorTextValue is null when the countdown bit is clear, but it is then never written,
        // because the same mask guards the setText below. Example: countdownText "59" puts "59" on
        // errorText; a null countdownText puts the fixed label.
        long countdownTextDirtyFlags = dirtyFlags & 0x540L;
        // countdown text, or a fixed label while it is null
        String errorTextValue = countdownTextDirtyFlags != 0 ? (loginViewModelCountdownTextIsNull ? "\u83b7\u53d6" : loginViewModelCountdownText) : null;
        // Each view gets the listener chosen for it here; the listener classes differ only in
        // which handler method they call, so a view's action is decided by its line.
        if (handlerDirtyFlags != 0) {
            this.closeIcon.setOnClickListener(loginHandlerOnBackClick);
            // backIcon and clearIcon share the single onAgreeToggle listener instance.
            this.backIcon.setOnClickListener(loginHandlerOnAgreeToggle);
            this.clearIcon.setOnClickListener(loginHandlerOnAgreeToggle);
            this.loginButton.setOnClickListener(loginHandlerOnRegisterClick);
            this.registerButton.setOnClickListener(loginHandlerOnLoginClick);
            this.forgotText.setOnClickListener(loginHandlerOnForgotPasswordClick);
            this.bannerImage.setOnClickListener(loginHandlerOnQqLoginClick);
            this.hintText.setOnClickListener(loginHandlerOnHelpClick);
            this.eyeIcon.setOnClickListener(loginHandlerOnWeixinLoginClick);
            this.sendCodeText.setOnClickListener(loginHandlerOnOneKeyLoginClick);
            this.errorText.setOnClickListener(loginHandlerOnSendCodeClick);
        }
        // The loading value drives both agreeCheck's checked state and the password-visibility
        // adapter on accountInput.
        if ((dirtyFlags & 0x501L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheck, loginViewModelLoadingValue);
            ViewBindingAdapters.setPasswordVisibility(this.accountInput, loginViewModelLoadingValue);
        }
        // Bit 0x400 comes only from invalidateAll, so the inverse listeners are attached on a full
        // pass, such as the first one after construction, and not on ordinary field changes.
        if ((dirtyFlags & 0x400L) != 0) {
            // activate the inverse binding listeners
            CompoundButtonBindingAdapter.setListeners(agreeCheck, null, mandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(codeRadio, null, mandroidCheckedAttrChanged1);
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, mandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(codeInput, null, null, null, mandroidTextAttrChanged1);
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, mandroidTextAttrChanged2);
            TextViewBindingAdapter.setTextWatcher(accountInput, null, null, null, mandroidTextAttrChanged3);
        }
        // passwordVisible goes to phoneLayout, and its negation goes to codeLayout and to
        // codeRadio's checked state. For example, passwordVisible true passes true for phoneLayout
        // and false for codeLayout, and unchecks codeRadio.
        if ((dirtyFlags & 0x508L) != 0) {
            ViewBindingAdapters.setVisibilityFlag(this.phoneLayout, loginViewModelPasswordVisible2);
            ViewBindingAdapters.setVisibilityFlag(this.codeLayout, codeRemember);
            CompoundButtonBindingAdapter.setChecked(this.codeRadio, codeRemember);
        }
        // Each text view is written from the field its inverse listener writes to: phoneInput with
        // toastMessage, codeInput with errorMessage, passwordInput with account, accountInput with
        // password.
        if ((dirtyFlags & 0x520L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, loginViewModelToastMessage1);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, loginViewModelErrorMessage);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, loginViewModelAccountString);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            TextViewBindingAdapter.setText(this.accountInput, loginViewModelPasswordString);
        }
        // codeEnabled enables errorText, the view whose clicks go to onSendCodeClick.
        if ((dirtyFlags & 0x504L) != 0) {
            errorText.setEnabled(loginViewModelCodeEnabled);
        }
        if (countdownTextDirtyFlags != 0) {
            TextViewBindingAdapter.setText(errorText, errorTextValue);
        }
    }

    /**
     * Reports pending work while any dirty bit, including 0x400 from invalidateAll, has not yet
     * been taken by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Routes a variable id to its typed setter, using the same ids the setters pass to
     * notifyPropertyChanged. Any other id leaves state untouched and returns false. A value of the
     * wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else if (5 == variableId) {
            setLoginHandler((LoginActivity.LoginHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Sets only bit 0x400 rather than all bits, which is enough because every mask in
     * executeBindings includes 0x400; bits pending before the call are overwritten but are covered
     * by the full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }
    // Listener Stub Implementations
    public static class ButtonListenerH implements View.OnClickListener {
        private LoginActivity.LoginHandler handler;
        /**
         * Returns null for a null handler so the caller installs no listener; otherwise it returns
         * this same instance, now pointing at the new handler.
         */
        public ButtonListenerH setHandler(LoginActivity.LoginHandler LoginHandler) {
            this.handler = LoginHandler;
            return LoginHandler == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onSendCodeClick; this listener is installed only on
            // errorText, and only after setHandler stored a non-null handler.
            handler.onSendCodeClick(arg0);
        }
    }
    /**
     * Same pattern as ButtonListenerH, forwarding to onOneKeyLoginClick; installed on
     * sendCodeText.
     */
    public static class ButtonListenerI implements View.OnClickListener {
        private LoginActivity.LoginHandler handler;
        public ButtonListenerI setHandler(LoginActivity.LoginHandler LoginHandler) {
            this.handler = LoginHandler;
            return LoginHandler == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            handler.onOneKeyLoginClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onBackClick; installed on closeIcon.
     */
    public static class ButtonListenerA implements View.OnClickListener {
        private LoginActivity.LoginHandler handler;
        public ButtonListenerA setHandler(LoginActivity.LoginHandler LoginHandler) {
            this.handler = LoginHandler;
            return LoginHandler == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            handler.onBackClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onAgreeToggle; one instance serves both backIcon and clearIcon.
     */
    public static class ButtonListenerF implements View.OnClickListener {
        private LoginActivity.LoginHandler handler;
        public ButtonListenerF setHandler(LoginActivity.LoginHandler LoginHandler) {
            this.handler = LoginHandler;
            return LoginHandler == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            handler.onAgreeToggle(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onForgotPasswordClick; installed on forgotText.
     */
    public static class ButtonListenerG implements View.OnClickListener {
        private LoginActivity.LoginHandler handler;
        public ButtonListenerG setHandler(LoginActivity.LoginHandler LoginHandler) {
            this.handler = LoginHandler;
            return LoginHandler == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            handler.onForgotPasswordClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onQqLoginClick; installed on bannerImage.
     */
    public static class ButtonListenerD implements View.OnClickListener {
        private LoginActivity.LoginHandler handler;
        public ButtonListenerD setHandler(LoginActivity.LoginHandler LoginHandler) {
            this.handler = LoginHandler;
            return LoginHandler == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            handler.onQqLoginClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onHelpClick; installed on hintText.
     */
    public static class ButtonListenerJ implements View.OnClickListener {
        private LoginActivity.LoginHandler handler;
        public ButtonListenerJ setHandler(LoginActivity.LoginHandler LoginHandler) {
            this.handler = LoginHandler;
            return LoginHandler == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            handler.onHelpClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onWeixinLoginClick; installed on eyeIcon.
     */
    public static class ButtonListenerE implements View.OnClickListener {
        private LoginActivity.LoginHandler handler;
        public ButtonListenerE setHandler(LoginActivity.LoginHandler LoginHandler) {
            this.handler = LoginHandler;
            return LoginHandler == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            handler.onWeixinLoginClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onRegisterClick; installed on loginButton.
     */
    public static class ButtonListenerC implements View.OnClickListener {
        private LoginActivity.LoginHandler handler;
        public ButtonListenerC setHandler(LoginActivity.LoginHandler LoginHandler) {
            this.handler = LoginHandler;
            return LoginHandler == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            handler.onRegisterClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onLoginClick; installed on registerButton.
     */
    public static class ButtonListenerB implements View.OnClickListener {
        private LoginActivity.LoginHandler handler;
        public ButtonListenerB setHandler(LoginActivity.LoginHandler LoginHandler) {
            this.handler = LoginHandler;
            return LoginHandler == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            handler.onLoginClick(arg0);
        }
    }
}
