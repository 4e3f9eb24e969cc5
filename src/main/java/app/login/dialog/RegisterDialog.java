/*
 * Runs a registration form as a dialog. Form fields bound from FormViewModel are sent to
 * RegisterViewModel on the register click, and the user result it posts back decides the outcome.
 * initViews must set form and registerRepo first, since createBindingParams and onCreate read
 * them. On success the user is published to the app-wide MainViewModel, saved to preferences
 * through UserManager, and the host activity is finished; a null result shows a failure toast.
 */
package app.login.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.sw.ugames.R;
import com.sw.ugames.bean.CommonDialogBean;
import com.sw.ugames.bean.UserBean;

import app.base.BaseDialogFragment;
import app.base.DataBindingBuilder;
import app.databinding.DialogRegisterBinding;
import app.game.vm.RegisterViewModel;
import app.ui.viewmodel.FormViewModel;
import app.util.ToastUtil;
import app.main.core.viewmodel.global.MainViewModel;

public class RegisterDialog extends BaseDialogFragment<DialogRegisterBinding> {
    public FormViewModel form;
    public RegisterViewModel registerRepo;
    public MainViewModel userRepository;

    @Override
    public DataBindingBuilder createBindingParams() {
        // 5：布局中本对话框的绑定变量 id
        return new DataBindingBuilder(R.layout.dialog_register, form).putIfAbsent(5, this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is tied to this dialog's lifecycle, so results posted after it is destroyed
        // are not delivered.
        registerRepo.userResult.observe(this, this::onUserRegistered);
    }

    @Override
    public void onBindingReady() {
        registerRepo.checkRealNameFlag();
    }

    @Override
    public void initViews() {
        form = getViewModel(FormViewModel.class);
        registerRepo = getViewModel(RegisterViewModel.class);
        userRepository = getAppViewModel();
    }

    @Override
    public CommonDialogBean getDialogBean() {
        return null;
    }

    public void onCancelClick(View view) {
        dismiss();
    }

    public void onRegisterClick(View view) {
        String name = form.name.get();
        String phone = form.phone.get();
        String email = form.email.get();
        String address = form.address.get();
        String remark = form.remark.get();
        Boolean verified = form.verified.get();
        Boolean visible = form.visible.get();
        // Values are read at click time, so whatever the bound inputs hold at that moment is what
        // gets registered.
        registerRepo.register(name, phone, email, address, remark, verified, visible);
    }

    private void onUserRegistered(UserBean user) {
        if (user != null) {
            // The in-memory user is set here because saveUser only writes preferences and does not
            // update MainViewModel.
            userRepository.userInfo.setValue(user);
            UserManager.getInstance().saveUser(user);
            activity.finish();
        } else {
            ToastUtil.show(activity, "注册失败");
        }
    }
}
