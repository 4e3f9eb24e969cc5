/*
 * Dialog for applying for a game rebate. initViews obtains a user-info model, a rebate-submission
 * model and the app-wide model. createBindingParams binds the layout with the user-info model and
 * exposes the dialog itself as variable 5, so the layout can call onCancelClick and onSubmitClick.
 * Once created, the dialog copies the global user info into its own model and pre-fills the game
 * id and name. Submitting sends the form fields through applyRebate, and the observed result
 * toasts success or failure and closes the dialog.
 */
package app.game.click;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.sw.ugames.R;
import com.sw.ugames.bean.CommonDialogBean;

import app.base.BaseDialogFragment;
import app.base.DataBindingBuilder;
import app.databinding.RebateDialogBinding;
import app.home.vm.RebateViewModel;
import app.home.vm.UserInfoViewModel;
import app.util.ToastUtil;
import app.main.core.viewmodel.global.MainViewModel;

public class RebateDialog extends BaseDialogFragment<RebateDialogBinding> {
    public  UserInfoViewModel rebateModel;
    public  MainViewModel     dataSource;
    /**
     * The default 0 is always replaced by the constructor argument, which may be null.
     */
    public  Integer           gameId = 0;
    public  String            gameName;
    public  RebateViewModel   submitPresenter;

    public RebateDialog(Integer gameId, String gameName) {
        this.gameName = gameName;
        this.gameId = gameId;
    }

    @Override
    public void initViews() {
        rebateModel = getViewModel(UserInfoViewModel.class);
        submitPresenter = getViewModel(RebateViewModel.class);
        dataSource = getAppViewModel();
    }

    @Override
    public CommonDialogBean getDialogBean() {
        return null;
    }

    /**
     * Either outcome closes the dialog. A null result would throw when unboxed in the condition.
     */
    private void showResult(Boolean result) {
        ToastUtil.show(result ? "提交成功，请耐心等待！" : "提交失败，请稍后重试");
        dismiss();
    }

    @Override
    public DataBindingBuilder createBindingParams() {
        // 以变量 id 5 绑定当前对话框
        return new DataBindingBuilder(R.layout.dialog_rebate, rebateModel)
                .putIfAbsent(5, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Copies the snapshot value at this moment. Later changes to the global user info are not
        // mirrored.
        rebateModel.userInfo.setValue(dataSource.userInfo.getValue());
    }

    @Override
    public void onBindingReady() {
        rebateModel.accountId.set(gameId);
        rebateModel.gameName.set(gameName);
        // The observer is bound to this fragment's lifecycle, so it stops with the dialog.
        submitPresenter.resultState.observe(this, this::showResult);
    }

    /**
     * 取消点击
     */
    public void onCancelClick(View view) {
        dismiss();
    }

    /**
     * 提交申请
     */
    public void onSubmitClick(View view) {
        // Values go positionally. The model's serverName, roleName and accountName become
        // applyRebate's third, fourth and fifth arguments.
        Integer gameId = rebateModel.accountId.get();
        String gameName = rebateModel.gameName.get();
        String serverId = rebateModel.serverName.get();
        String serverName = rebateModel.roleName.get();
        String roleId = rebateModel.accountName.get();
        submitPresenter.applyRebate(gameId, gameName, serverId, serverName, roleId);
    }
}
