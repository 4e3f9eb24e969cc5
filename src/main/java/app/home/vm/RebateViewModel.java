/*
 * Checks the rebate form fields and, if they pass, sends an apply request. The listener reports
 * the outcome as true or false in resultState, which the screen can observe.
 */
package app.home.vm;

import android.text.TextUtils;

import com.sw.ugames.net.api.api.ApplyRebateApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.util.ToastUtil;

public class RebateViewModel extends ViewModel {

    public final MutableLiveData<Boolean> resultState = new MutableLiveData<>();

    public BaseHttpListener<Object> applyListener = new BaseHttpListener<Object>() {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            resultState.setValue(false);
        }

        @Override
        public void onSuccess(Object o) {
            resultState.setValue(true);
        }
    };

    /**
     * The checks run in the order account, game, area, role; the first failure shows a message and
     * no request is sent. A zero or negative account id fails, and roleAlias is never checked.
     */
    public void applyRebate(Integer accId, String gameName, String roleName, String areaName, String roleAlias) {
        if (accId <= 0) {
            ToastUtil.show("请输入正确的账号格式");
        } else if (TextUtils.isEmpty(gameName)) {
            ToastUtil.show("请输入正确的游戏名称");
        } else if (TextUtils.isEmpty(areaName)) {
            ToastUtil.show("请输入正确的区服名称");
        } else if (TextUtils.isEmpty(roleName)) {
            ToastUtil.show("请输入正确的角色名称");
        } else {
            ApplyRebateApi api = new ApplyRebateApi(applyListener, accId, gameName, roleName, areaName, roleAlias);
            api.doAction();
        }
    }
}
