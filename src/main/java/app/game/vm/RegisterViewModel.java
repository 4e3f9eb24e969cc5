/*
 * Validates a registration form on the client, sends it with the register request and reports the
 * returned user in userResult. It can also request a real-name flag and report in authResult
 * whether that flag equals 1. register checks its inputs in a fixed order and stops at the first
 * failure with a toast, so only a form that passes every check reaches the network.
 */
package app.game.vm;

import android.text.TextUtils;

import com.sw.ugames.bean.RealNameAuthFlagBean;
import com.sw.ugames.bean.UserBean;
import com.sw.ugames.net.api.api.LoginByRegisterApi;
import com.sw.ugames.net.api.api.RealNameCheckApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import androidx.lifecycle.ViewModel;

import app.util.IdCardUtil;
import app.util.LogUtil2;
import app.util.ToastUtil;

public class RegisterViewModel extends ViewModel {

    public final androidx.lifecycle.MutableLiveData<UserBean> userResult = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> authResult = new androidx.lifecycle.MutableLiveData<>();
    private BaseHttpListener<RealNameAuthFlagBean> realNameFlagListener
            = new BaseHttpListener<RealNameAuthFlagBean>() {

        @Override
        public void onSuccess(RealNameAuthFlagBean realNameAuthFlagBean) {
            if (realNameAuthFlagBean == null) {
                return;
            }
            // A flag of 1 posts true and any other value posts false; a null bean is ignored, so
            // authResult keeps its previous value.
            Byte flag = realNameAuthFlagBean.getRealNameFlag();
            authResult.setValue(flag.byteValue() == 1);
        }
    };

    public BaseHttpListener<UserBean> registerListener = new BaseHttpListener<UserBean>() {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A null in userResult stands for both a failed request and an empty success response.
            userResult.setValue(null);
        }

        @Override
        public void onSuccess(UserBean bean) {
            if (bean != null) {
                userResult.setValue(bean);
            } else {
                LogUtil2.e("onSuccess,register fail...");
                userResult.setValue(null);
            }
        }
    };

    private boolean isValidIdCard(String idCard, String realName) {
        if (TextUtils.isEmpty(realName) || !IdCardUtil.isIdCard(idCard)) {
            return false;
        }
        return true;
    }

    public void checkRealNameFlag() {
        new RealNameCheckApi(this.realNameFlagListener, true).doAction();
    }

    public void register(
            String account, String password, String confirmPass,
            String idCard, String realName, Boolean realNameFlag, Boolean protocolFlag) {
        // The account needs at least six characters, so "abcde" is rejected and "abcdef" passes.
        if (TextUtils.isEmpty(account) || account.length() <= 5) {
            ToastUtil.show("请输入正确的账号格式");
            return;
        }
        // Accepted password lengths are 6 to 16, so a length of 5 and a length of 17 both fail.
        if (TextUtils.isEmpty(password) || password.length() >= 17 || password.length() <= 5) {
            ToastUtil.show("请输入正确的密码格式（6-16位）");
            return;
        } else if (!password.equals(confirmPass)) {
            ToastUtil.show("两次密码输入不一致");
            return;
        } else {
            // realNameFlag and protocolFlag are unboxed here, so passing null throws
            // NullPointerException. The ID card and name are checked only when realNameFlag is
            // true.
            if (realNameFlag) {
                if (!isValidIdCard(idCard, realName)) {
                    ToastUtil.show("身份证或者姓名输入不正确");
                    return;
                }
            }
            if (protocolFlag) {
                new LoginByRegisterApi(this.registerListener,
                        account, password, confirmPass, idCard, realName).doAction();
                return;
            } else {
                ToastUtil.show("请先勾选隐私政策、用户协议");
                return;
            }
        }
    }

}
