/*
 * Submits a rebate application. The constructor stores game, role, server and remark values, and
 * getObservable copies them onto the shared request before calling applyRebate with data and sign.
 * doAction checks the required fields first and shows a toast instead of sending when they are
 * missing.
 */
package com.sw.ugames.net.api.api;

import android.text.TextUtils;

import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import app.util.ToastUtil;

import retrofit2.Retrofit;

import rx.Observable;

public class ApplyRebateApi extends BaseRequestApi {

    public ApplyRebateApi(HttpOnNextListener listener,
                          Integer gameId,
                          String gameName,
                          String roleName,
                          String serverName,
                          String remark) {
        super(listener);
        this.gameId = gameId;
        this.gameName = gameName;
        this.roleName = roleName;
        this.serverName = serverName;
        this.remark = remark;
    }

    public Integer gameId;
    public String gameName;
    public String roleName;
    public String serverName;
    public String remark;

    @Override
    public Observable getObservable(Retrofit retrofit) {

        // The values are copied when the call is built, not in the constructor, so changes to the
        // public fields before sending are included.
        request.setGameId(gameId);
        request.setGameName(gameName);
        request.setRoleName(roleName);
        request.setServerName(serverName);
        request.setRemark(remark);
        return getService(retrofit).applyRebate(data(), sign());
    }

    @Override
    public void doAction() {
        // A gameId of zero or less, or an empty or null game, role or server name, blocks the
        // request. An empty remark is accepted.
        if(gameId <= 0 ||
                TextUtils.isEmpty(gameName) ||
                TextUtils.isEmpty(roleName) ||
                TextUtils.isEmpty(serverName)){
            ToastUtil.show("请输入正确的申请信息");
        }else {
            super.doAction();
        }
    }
}
