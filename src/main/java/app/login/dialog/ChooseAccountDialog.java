/*
 * Shows a dialog with two checkable account names and reports the user's pick as index 0 or 1
 * through OnAccountChosenListener. onBindingCreated fills both check views from the constructor
 * strings and routes their clicks, plus the avatar and name views, to onClick. Clicking either
 * account toggles both views, and the confirm click reads which one is checked.
 */
package app.login.dialog;

import android.view.View;
import android.widget.CheckedTextView;

import com.sw.ugames.R;
import com.sw.ugames.bean.CommonDialogBean;

import app.base.BaseDialogFragment;
import app.base.DataBindingBuilder;
import app.databinding.DialogChooseAccountBinding;

public class ChooseAccountDialog extends BaseDialogFragment<DialogChooseAccountBinding> {
    public String firstAccount;
    public String secondAccount;
    public CheckedTextView firstAccountView;
    public CheckedTextView secondAccountView;
    public OnAccountChosenListener listener;

    public ChooseAccountDialog(OnAccountChosenListener listener, String firstAccount, String secondAccount) {
        this.firstAccount = firstAccount;
        this.secondAccount = secondAccount;
        this.listener = listener;
        setCancelable(true);
        this.message = "切换账号";
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onBindingCreated(DialogChooseAccountBinding binding) {
        // The first name goes into the selectedCheck view and the second into defaultCheck.
        // onClick uses these two references, so it must not run before this binding step.
        firstAccountView = binding.selectedCheck;
        secondAccountView = binding.defaultCheck;
        firstAccountView.setText(firstAccount);
        secondAccountView.setText(secondAccount);
        firstAccountView.setOnClickListener(this);
        secondAccountView.setOnClickListener(this);
        binding.avatar.setOnClickListener(this);
        binding.nameText.setOnClickListener(this);
        binding.balanceText.setText(message);
    }

    @Override
    public DataBindingBuilder createBindingParams() {
        return new DataBindingBuilder(R.layout.dialog_choose_account, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.first_account:
            case R.id.second_account:
                // Toggling both views flips which one is checked, so if exactly one starts
                // checked, exactly one stays checked after each click.
                firstAccountView.toggle();
                secondAccountView.toggle();
                break;
            case R.id.dialog_cancel:
                dismiss();
                break;
            case R.id.dialog_confirm:
                // A checked first view gives index 0; anything else, including neither checked,
                // gives 1. The dialog is not dismissed here.
                listener.onAccountChosen(firstAccountView.isChecked() ? 0 : 1);
                break;
            default:
                break;
        }
    }

    @Override
    public CommonDialogBean getDialogBean() {
        return null;
    }

    public interface OnAccountChosenListener {
        void onAccountChosen(int index);
    }
}
