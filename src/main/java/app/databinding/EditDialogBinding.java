/*
 * Connects the registration dialog layout to two bound objects. A FormViewModel's observable
 * fields are mirrored both ways into five EditTexts and three CheckBoxes. A RegisterDialog
 * supplies click handlers for the logo image and the submit text. Setters and observable-change
 * callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings later snapshots
 * and clears those bits and pushes just the affected values into the views. User edits flow back
 * through the InverseBindingListener fields, which write into the matching observable, and nine
 * observables are tracked through local field ids 0 to 8, each with its own bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.login.dialog.RegisterDialog;
import app.ui.binding.PrivacyTextBindings;
import app.ui.binding.ViewBindingAdapters;
import app.ui.viewmodel.FormViewModel;

import com.sw.ugames.R;

/**
 * Extends DialogRegisterBinding, which holds the inherited view fields, mHandler and mDialog that
 * this class reads and writes; this class supplies the value-to-view and view-to-value logic.
 */
public class EditDialogBinding extends DialogRegisterBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression: mapBindings puts dialog_layout in slot
        // 12 and dialog_title in slot 13, and the constructor hands those two slots to the
        // superclass as the FrameLayout and the TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_layout, 12);
        sViewsWithIds.put(R.id.dialog_title, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private OnRegisterClickListenerImpl registerClickListener;
    /**
     * Both click adapters are created lazily in executeBindings and then reused, with setPresenter
     * re-pointing them at the current RegisterDialog whenever the model bits are set.
     */
    private OnCancelClickListenerImpl cancelClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstTextWatcher = new androidx.databinding.InverseBindingListener() {
        // Fires after accountInput's text changes and copies it into the handler's name field; a
        // null handler or a null field drops the edit without throwing.
        @Override
        public void onChange() {
            // Inverse of dialogHandler.name
            java.lang.String accountInputText = TextViewBindingAdapter.getTextString(accountInput);
            FormViewModel dialogHandler = mHandler;
            if (dialogHandler != null) {
                ObservableField<java.lang.String> dialogHandlerName = dialogHandler.name;
                if (dialogHandlerName != null) {
                    // Setting the field notifies with field id 0, so onChangeTextThree sets bit
                    // 0x8 and the next executeBindings writes the same text back through
                    // TextViewBindingAdapter.setText, which leaves the view alone when the
                    // contents already match.
                    dialogHandlerName.set(accountInputText);
                }
            }
        }
    };
    /**
     * passwordInput's text is stored in the handler's address field, and bit 0x40 later carries
     * address back into passwordInput.
     */
    private androidx.databinding.InverseBindingListener secondTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dialogHandler.address
            java.lang.String passwordInputText = TextViewBindingAdapter.getTextString(passwordInput);
            FormViewModel dialogHandler = mHandler;
            if (dialogHandler != null) {
                ObservableField<java.lang.String> dialogHandlerAddress = dialogHandler.address;
                if (dialogHandlerAddress != null) {
                    dialogHandlerAddress.set(passwordInputText);
                }
            }
        }
    };
    /**
     * confirmInput pairs with phone: edits land in phone here, and bit 0x80 writes phone back into
     * confirmInput.
     */
    private androidx.databinding.InverseBindingListener thirdTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dialogHandler.phone
            java.lang.String confirmInputText = TextViewBindingAdapter.getTextString(confirmInput);
            FormViewModel dialogHandler = mHandler;
            if (dialogHandler != null) {
                ObservableField<java.lang.String> dialogHandlerPhone = dialogHandler.phone;
                if (dialogHandlerPhone != null) {
                    dialogHandlerPhone.set(confirmInputText);
                }
            }
        }
    };
    /**
     * Runs when agreeCheckBox toggles and stores the checked state in agreed; bit 0x1 then both
     * re-checks the box and sets confirmInput's password visibility from that same value.
     */
    private androidx.databinding.InverseBindingListener firstCheckWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dialogHandler.agreed
            boolean checked = agreeCheckBox.isChecked();
            FormViewModel dialogHandler = mHandler;
            if (dialogHandler != null) {
                ObservableBoolean dialogHandlerAgreed = dialogHandler.agreed;
                if (dialogHandlerAgreed != null) {
                    dialogHandlerAgreed.set(checked);
                }
            }
        }
    };
    /**
     * codeInput pairs with remark, which bit 0x10 writes back into codeInput.
     */
    private androidx.databinding.InverseBindingListener fourthTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dialogHandler.remark
            java.lang.String codeInputText = TextViewBindingAdapter.getTextString(codeInput);
            FormViewModel dialogHandler = mHandler;
            if (dialogHandler != null) {
                ObservableField<java.lang.String> dialogHandlerRemark = dialogHandler.remark;
                if (dialogHandlerRemark != null) {
                    dialogHandlerRemark.set(codeInputText);
                }
            }
        }
    };
    /**
     * rememberCheckBox pairs with visible, which bit 0x20 writes back as the checked state.
     */
    private androidx.databinding.InverseBindingListener secondCheckWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dialogHandler.visible
            boolean checked = rememberCheckBox.isChecked();
            FormViewModel dialogHandler = mHandler;
            if (dialogHandler != null) {
                ObservableBoolean dialogHandlerVisible = dialogHandler.visible;
                if (dialogHandlerVisible != null) {
                    dialogHandlerVisible.set(checked);
                }
            }
        }
    };
    /**
     * inviteInput pairs with email, which bit 0x4 writes back into inviteInput.
     */
    private androidx.databinding.InverseBindingListener fifthTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dialogHandler.email
            java.lang.String inviteInputText = TextViewBindingAdapter.getTextString(inviteInput);
            FormViewModel dialogHandler = mHandler;
            if (dialogHandler != null) {
                ObservableField<java.lang.String> dialogHandlerEmail = dialogHandler.email;
                if (dialogHandlerEmail != null) {
                    dialogHandlerEmail.set(inviteInputText);
                }
            }
        }
    };
    /**
     * termsCheckBox pairs with enabled; bit 0x2 re-checks it and also sets inviteInput's password
     * visibility from the same value.
     */
    private androidx.databinding.InverseBindingListener thirdCheckWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dialogHandler.enabled
            boolean checked = termsCheckBox.isChecked();
            FormViewModel dialogHandler = mHandler;
            if (dialogHandler != null) {
                ObservableBoolean dialogHandlerEnabled = dialogHandler.enabled;
                if (dialogHandlerEnabled != null) {
                    dialogHandlerEnabled.set(checked);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 14-slot array, indexed by the layout's
     * binding tags plus the sViewsWithIds entries; the private constructor then unpacks that
     * array.
     */
    public EditDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EditDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of local observable slots, 0 to 8, matching the cases in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views, now that the references are
        // held.
        this.logoImage.setTag(null);
        this.accountInput.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmInput.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.codeInput.setTag(null);
        this.submitText.setTag(null);
        this.rememberCheckBox.setTag(null);
        this.inviteInput.setTag(null);
        this.termsCheckBox.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept as a field of this class rather than passed to
        // the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorText.setTag(null);
        // Associates this binding with the root view, so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // Runs after the field initializers, so it replaces mDirtyFlags' all-ones start value with
        // 0x800 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x800 alone matches every mask in executeBindings (0xbff, 0xc00,
     * 0xb00 and each 0xa.. mask). One bit therefore forces every value to be re-read, every
     * observable to be re-registered and the watchers to be attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, so this turns false only after executeBindings has taken
        // and cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 26 sets the handler and 5 the dialog model; any other id returns
     * false, telling the caller this layout declares no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (26 == variableId) {
                setDialogHandler((FormViewModel) variable);
            }
            else if (5 == variableId) {
                setDialogModel((app.login.dialog.RegisterDialog) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x400 is read only by the 0xc00 click-listener block and is absent from 0xbff, so
     * replacing the dialog re-wires the two click listeners without touching any form value.
     */
    @Override
    public void setDialogModel(@Nullable app.login.dialog.RegisterDialog DialogModel) {
        mDialog = DialogModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is part of every per-field mask (0xa01 to 0xb00), so a new handler re-reads all
     * nine observables and moves each registration from the old handler's fields to the new one's.
     */
    @Override
    public void setDialogHandler(@Nullable FormViewModel DialogHandler) {
        mHandler = DialogHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies; localFieldId is the slot given to
     * updateRegistration in executeBindings, so each case routes to the method that sets that
     * slot's bit, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCheckOne((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCheckTwo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTextTwo((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTextThree((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTextFour((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCheckFive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeTextSeven((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTextEight((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeCheckNine((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole observable changed, which is how ObservableBoolean and
     * ObservableField report set(); any other id returns false and requests no rebind. The methods
     * below follow the same pattern, each with its own bit.
     */
    private boolean onChangeCheckOne(androidx.databinding.ObservableBoolean DialogHandlerAgreed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckTwo(androidx.databinding.ObservableBoolean DialogHandlerEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextTwo(ObservableField<java.lang.String> DialogHandlerEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextThree(ObservableField<java.lang.String> DialogHandlerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextFour(ObservableField<java.lang.String> DialogHandlerRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckFive(androidx.databinding.ObservableBoolean DialogHandlerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextSeven(ObservableField<java.lang.String> DialogHandlerAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextEight(ObservableField<java.lang.String> DialogHandlerPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is registered on verified, and bit 0x100 drives the flag given to both passwordInput
     * and codeInput.
     */
    private boolean onChangeCheckNine(androidx.databinding.ObservableBoolean DialogHandlerVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the flags and both variables once, reads only the observables whose bits are set, then
     * writes only the views those bits touch.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change notified while views are being updated sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormViewModel dialogHandler = mHandler;
        RegisterDialog dialogModel = mDialog;
        // Defaults used when the handler or a field is null: unchecked boxes and null text.
        boolean dialogHandlerAgreedGet = false;
        boolean dialogHandlerEnabledGet = false;
        java.lang.String dialogHandlerEmailGetValue = null;
        java.lang.String dialogHandlerNameGetValue = null;
        java.lang.String dialogHandlerRemarkGetValue = null;
        boolean dialogHandlerVisibleGet = false;
        java.lang.String dialogHandlerAddressGetValue = null;
        java.lang.String dialogHandlerPhoneGetValue = null;
        boolean dialogHandlerVerifiedGet = false;

        // 0xbff is every bit except 0x400, so a change to the dialog model alone skips all
        // observable reads.
        if ((dirtyFlags & 0xbffL) != 0) {
            // Each block matches its own bit plus 0x200 (new handler) and 0x800 (full invalidate).
            // For example, dirtyFlags 0x8 after a name edit matches only 0xa08, so only name is
            // re-read and only accountInput's text is reset.
            if ((dirtyFlags & 0xa01L) != 0) {
                ObservableBoolean dialogHandlerAgreed = null;
                if (dialogHandler != null) {
                    // read dialogHandler.agreed
                    dialogHandlerAgreed = dialogHandler.agreed;
                }
                // updateRegistration moves slot 0's listener onto the current agreed observable
                // and drops it from any previous one; with null it only unregisters, so a null
                // handler stops updates for that slot.
                updateRegistration(0, dialogHandlerAgreed);
                if (dialogHandlerAgreed != null) {
                    dialogHandlerAgreedGet = dialogHandlerAgreed.get();
                }
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                ObservableBoolean dialogHandlerEnabled = null;
                if (dialogHandler != null) {
                    // read dialogHandler.enabled
                    dialogHandlerEnabled = dialogHandler.enabled;
                }
                updateRegistration(1, dialogHandlerEnabled);
                if (dialogHandlerEnabled != null) {
                    dialogHandlerEnabledGet = dialogHandlerEnabled.get();
                }
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                ObservableField<java.lang.String> dialogHandlerEmail = null;
                if (dialogHandler != null) {
                    // read dialogHandler.email
                    dialogHandlerEmail = dialogHandler.email;
                }
                updateRegistration(2, dialogHandlerEmail);
                if (dialogHandlerEmail != null) {
                    dialogHandlerEmailGetValue = dialogHandlerEmail.get();
                }
            }
            if ((dirtyFlags & 0xa08L) != 0) {
                ObservableField<java.lang.String> dialogHandlerName = null;
                if (dialogHandler != null) {
                    // read dialogHandler.name
                    dialogHandlerName = dialogHandler.name;
                }
                updateRegistration(3, dialogHandlerName);
                if (dialogHandlerName != null) {
                    dialogHandlerNameGetValue = dialogHandlerName.get();
                }
            }
            if ((dirtyFlags & 0xa10L) != 0) {
                ObservableField<java.lang.String> dialogHandlerRemark = null;
                if (dialogHandler != null) {
                    // read dialogHandler.remark
                    dialogHandlerRemark = dialogHandler.remark;
                }
                updateRegistration(4, dialogHandlerRemark);
                if (dialogHandlerRemark != null) {
                    dialogHandlerRemarkGetValue = dialogHandlerRemark.get();
                }
            }
            if ((dirtyFlags & 0xa20L) != 0) {
                ObservableBoolean dialogHandlerVisible = null;
                if (dialogHandler != null) {
                    // read dialogHandler.visible
                    dialogHandlerVisible = dialogHandler.visible;
                }
                updateRegistration(5, dialogHandlerVisible);
                if (dialogHandlerVisible != null) {
                    dialogHandlerVisibleGet = dialogHandlerVisible.get();
                }
            }
            if ((dirtyFlags & 0xa40L) != 0) {
                ObservableField<java.lang.String> dialogHandlerAddress = null;
                if (dialogHandler != null) {
                    // read dialogHandler.address
                    dialogHandlerAddress = dialogHandler.address;
                }
                updateRegistration(6, dialogHandlerAddress);
                if (dialogHandlerAddress != null) {
                    dialogHandlerAddressGetValue = dialogHandlerAddress.get();
                }
            }
            if ((dirtyFlags & 0xa80L) != 0) {
                ObservableField<java.lang.String> dialogHandlerPhone = null;
                if (dialogHandler != null) {
                    // read dialogHandler.phone
                    dialogHandlerPhone = dialogHandler.phone;
                }
                updateRegistration(7, dialogHandlerPhone);
                if (dialogHandlerPhone != null) {
                    dialogHandlerPhoneGetValue = dialogHandlerPhone.get();
                }
            }
            // verified has no inverse watcher, so its value flows only from the handler into the
            // views.
            if ((dirtyFlags & 0xb00L) != 0) {
                ObservableBoolean dialogHandlerVerified = null;
                if (dialogHandler != null) {
                    // read dialogHandler.verified
                    dialogHandlerVerified = dialogHandler.verified;
                }
                updateRegistration(8, dialogHandlerVerified);
                if (dialogHandlerVerified != null) {
                    dialogHandlerVerifiedGet = dialogHandlerVerified.get();
                }
            }
        }

        // 0xc00 is the dialog model bit plus the full-invalidate bit.
        long dialogModelFlags = dirtyFlags & 0xc00L;
        android.view.View.OnClickListener dialogModelOnRegisterClick = null;
        android.view.View.OnClickListener dialogModelOnCancelClick = null;
        // With a null dialog model both listener variables stay null (setPresenter also returns
        // null for null), so the views below get null click listeners.
        if (dialogModelFlags != 0 && dialogModel != null) {
            // read dialogModel::onRegisterClick
            dialogModelOnRegisterClick = (((registerClickListener == null) ? (registerClickListener = new OnRegisterClickListenerImpl()) : registerClickListener).setPresenter(dialogModel));
            // read dialogModel::onCancelClick
            dialogModelOnCancelClick = (((cancelClickListener == null) ? (cancelClickListener = new OnCancelClickListenerImpl()) : cancelClickListener).setPresenter(dialogModel));
        }
        // logoImage triggers the cancel handler and submitText the register handler.
        if (dialogModelFlags != 0) {
            this.logoImage.setOnClickListener(dialogModelOnCancelClick);
            this.submitText.setOnClickListener(dialogModelOnRegisterClick);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            TextViewBindingAdapter.setText(this.accountInput, dialogHandlerNameGetValue);
        }
        // The inverse listeners are attached only on a full invalidate, because they read
        // mHandler at event time and never need re-attaching.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, firstTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, secondTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.confirmInput, null, null, null, thirdTextWatcher);
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, firstCheckWatcher);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, fourthTextWatcher);
            CompoundButtonBindingAdapter.setListeners(this.rememberCheckBox, null, secondCheckWatcher);
            TextViewBindingAdapter.setTextWatcher(this.inviteInput, null, null, null, fifthTextWatcher);
            CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, thirdCheckWatcher);
            // Called on errorText only on a full invalidate, with a fixed true argument and no
            // variable input.
            PrivacyTextBindings.initPrivacyTextStyle(this.errorText, true);
        }
        // Both passwordInput and codeInput receive the same verified value through
        // setVisibilityFlag.
        if ((dirtyFlags & 0xb00L) != 0) {
            ViewBindingAdapters.setVisibilityFlag(this.passwordInput, dialogHandlerVerifiedGet);
            ViewBindingAdapters.setVisibilityFlag(this.codeInput, dialogHandlerVerifiedGet);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, dialogHandlerAddressGetValue);
        }
        // agreed drives two views at once: confirmInput's password visibility and agreeCheckBox's
        // checked state.
        if ((dirtyFlags & 0xa01L) != 0) {
            ViewBindingAdapters.setPasswordVisibility(this.confirmInput, dialogHandlerAgreedGet);
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, dialogHandlerAgreedGet);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            TextViewBindingAdapter.setText(this.confirmInput, dialogHandlerPhoneGetValue);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, dialogHandlerRemarkGetValue);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, dialogHandlerVisibleGet);
        }
        // enabled drives inviteInput's password visibility and termsCheckBox's checked state
        // together.
        if ((dirtyFlags & 0xa02L) != 0) {
            ViewBindingAdapters.setPasswordVisibility(this.inviteInput, dialogHandlerEnabledGet);
            CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, dialogHandlerEnabledGet);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            TextViewBindingAdapter.setText(this.inviteInput, dialogHandlerEmailGetValue);
        }
    }
    // callback impls
    public static class OnCancelClickListenerImpl implements android.view.View.OnClickListener{
        private app.login.dialog.RegisterDialog value;
        /**
         * Returns null for a null dialog so the view ends up without a click listener; otherwise
         * returns this same instance, re-pointed at the new dialog.
         */
        public OnCancelClickListenerImpl setPresenter(app.login.dialog.RegisterDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the dialog stored by the last setPresenter call.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClick(arg0);
        }
    }
    /**
     * Same pattern as the cancel adapter, forwarding clicks to onRegisterClick.
     */
    public static class OnRegisterClickListenerImpl implements android.view.View.OnClickListener{
        private app.login.dialog.RegisterDialog value;
        public OnRegisterClickListenerImpl setPresenter(app.login.dialog.RegisterDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRegisterClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogHandler.agreed
        flag 1 (0x2L): dialogHandler.enabled
        flag 2 (0x4L): dialogHandler.email
        flag 3 (0x8L): dialogHandler.name
        flag 4 (0x10L): dialogHandler.remark
        flag 5 (0x20L): dialogHandler.visible
        flag 6 (0x40L): dialogHandler.address
        flag 7 (0x80L): dialogHandler.phone
        flag 8 (0x100L): dialogHandler.verified
        flag 9 (0x200L): dialogHandler
        flag 10 (0x400L): dialogModel
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
