/*
 * Drives third-party sign-in. As the UMAuthListener it receives the platform's authorization data,
 * then chains network calls that turn it into a UserBean handed to LoginCallback. The path is
 * onComplete, handleAuthData, CheckOpenIdListener, loginBySdk, then SdkLoginListener, which either
 * opens ChooseAccountDialog when two accounts exist or goes straight to QueryUserApi or
 * LoginByCheckSdkApi; UserQueryListener delivers the user. The inner listeners share the helper's
 * fields, so a new authorization relies on onComplete's reset. Errors and cancels finish the host
 * when it is a ThirdLoginActivity.
 */
package app.login.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;

import com.sw.ugames.bean.CheckItem;
import com.sw.ugames.bean.SDKRes;
import com.sw.ugames.bean.SdkCheckRes;
import com.sw.ugames.bean.UserBean;
import com.sw.ugames.net.api.api.LoginByCheckSdkApi;
import com.sw.ugames.net.api.api.LoginBySDKApi;
import com.sw.ugames.net.api.api.LoginCheckOpenId;
import com.sw.ugames.net.api.api.QueryUserApi;
import com.sw.ugames.net.listener.BaseHttpListener;
import com.sw.ugames.net.listener.HttpOnNextListener;
import com.sw.ugames.ui.login.ThirdLoginActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class ThirdPartyLoginHelper implements UMAuthListener {
    /**
     * These are the create-method names sent to the SDK login call. handleAuthData picks one per
     * platform, and QQ is the default when no platform matches.
     */
    public static final String QQ_CREATE_METHOD = "createByQQUnionID";
    public static final String WX_CREATE_METHOD = "createByWXUnionID";
    public static final String WEIBO_CREATE_METHOD = "createByWeiboUID";
    private Activity activity;
    private LoginCallback callback;
    public Dialog loadingDialog;

    public String unionId = "";        // 第三方返回的unionid
    public JSONObject loginParams = new JSONObject();
    public String createMethod = QQ_CREATE_METHOD;
    /**
     * Holds the candidate accounts. Index 0 comes from the openid check and index 1 from the SDK
     * login response, matching ChooseAccountDialog's 0 or 1 choice.
     */
    public List<SDKRes> sdkResList = new ArrayList<>(2);
    /**
     * Set only when the openid check found a user with both id and name; it tells SdkLoginListener
     * to offer a choice.
     */
    public boolean hasValidCheckItem;
    public Map<String, String> authInfo;
    /**
     * This field is static, so the last avatar seen is shared by every instance. Only QQ and
     * WeChat set it, so a Weibo login leaves the earlier value.
     */
    public static String avatarUrl;

    public ThirdPartyLoginHelper(Activity activity, LoginCallback callback) {
        this.activity = activity;
        this.callback = callback;
        // Created once here. onStart shows it, and the complete, error and cancel callbacks each
        // dismiss it.
        loadingDialog = new LoadingDialog(this.activity);
    }

    private void checkOpenId(String openId) {
        new LoginCheckOpenId(new CheckOpenIdListener(), openId).doAction();
    }

    private void loginBySdk(String createMethod, String unionId, String userJson) {
        new LoginBySDKApi(new SdkLoginListener(createMethod), createMethod, unionId, userJson).doAction();
    }

    private void finishThirdLoginActivity() {
        if (activity instanceof ThirdLoginActivity) activity.finish();
    }

    private void handleAuthData(SHARE_MEDIA platform, Map<String, String> data) {
        Set<String> keys = data.keySet();
        // An empty map stops the flow here, so no openid check or login follows; the loading
        // dialog has already been dismissed by onComplete.
        if (keys == null || keys.size() <= 0) return;
        authInfo = data;

        try {
            // Every entry is copied into loginParams, with the key name stored as nickname. For
            // example, {name=A, openid=x, unionid=u} gives unionId u and loginParams {nickname:A,
            // openid:x, unionid:u}.
            for (String key : keys) {
                Log.e("auth--->", key);
                if ("unionid".equals(key)) unionId = data.get(key);
                if ("name".equals(key)) loginParams.put("nickname", data.get(key));
                else loginParams.put(key, data.get(key));
            }

            if (SHARE_MEDIA.QQ == platform) {
                avatarUrl = data.get("iconurl");
                createMethod = QQ_CREATE_METHOD;
            } else if (SHARE_MEDIA.WEIXIN == platform) {
                avatarUrl = data.get("iconurl");
                createMethod = WX_CREATE_METHOD;
            } else if (SHARE_MEDIA.SINA == platform) {
                createMethod = WEIBO_CREATE_METHOD;
            }

            // If a put above throws, the catch only logs it and this check never runs.
            checkOpenId(data.get("openid"));
        } catch (Exception e) {
            Log.e("--->", e.getLocalizedMessage());
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        loadingDialog.show();
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        loadingDialog.dismiss();
        // Only the candidate list and the flag are reset. unionId, loginParams and createMethod
        // keep earlier values until handleAuthData overwrites them.
        sdkResList = new ArrayList<>(2);
        hasValidCheckItem = false;
        handleAuthData(share_media, map);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        loadingDialog.dismiss();
        String msg = null;
        if (throwable != null) msg = throwable.getMessage();

        if (msg != null) {
            String platformTip = "";
            // A message containing 2008 gets a toast with a per-platform prefix, and other
            // platforms get no prefix. Any other message is shown as it is, and a null throwable
            // or message shows nothing.
            if (msg.contains("2008")) {
                switch (share_media) {
                    case QQ:
                        platformTip = "未检测到QQ，";
                        break;
                    case WEIXIN:
                        platformTip = "未检测到微信，";
                        break;
                    case SINA:
                        platformTip = "未检测到新浪，";
                        break;
                    default:
                        break;
                }
                ToastUtil.show(platformTip + "请使用其他登录方式");
            } else {
                ToastUtil.show("" + throwable.getMessage());
            }
        }
        // The host is finished after every error, with or without a toast.
        finishThirdLoginActivity();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        loadingDialog.dismiss();
        ToastUtil.show("您取消了授权");
        finishThirdLoginActivity();
    }

    public interface LoginCallback {
        void onUserReady(UserBean user);
    }

    public class UserQueryListener extends BaseHttpListener<UserBean> {
        public String openId;

        public UserQueryListener(String openId) {
            this.openId = openId;
        }

        @Override
        public void onSuccess(UserBean userBean) {
            if (userBean != null) {
                // A null user is ignored: the callback does not run and the host is not finished.
                callback.onUserReady(userBean);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            finishThirdLoginActivity();
        }
    }

    public class CheckOpenIdListener extends HttpOnNextListener<SdkCheckRes> {
        @Override
        public void onNext(SdkCheckRes sdkCheckRes) {
            Log.e("--->", sdkCheckRes.toString());
            if (sdkCheckRes != null && sdkCheckRes.getItems() != null && !sdkCheckRes.getItems().isEmpty()) {
                // Only the first item is used. Its id must parse as an integer.
                CheckItem checkItem = sdkCheckRes.getItems().get(0).getItem();
                Log.e("--->", checkItem.toString());
                // A candidate needs both id and name. Otherwise the list stays empty and the flag
                // stays false, and login goes on with a single account.
                if (!TextUtils.isEmpty(checkItem.getUserId()) && !TextUtils.isEmpty(checkItem.getUserName())) {
                    hasValidCheckItem = true;
                    SDKRes resBean = new SDKRes();
                    resBean.setMemberId(Integer.valueOf(checkItem.getUserId()));
                    resBean.setMemberName(checkItem.getUserName());
                    sdkResList.add(resBean);
                } else {
                    Log.e("--->", "请核对该openID,对应的用户id和name");
                }
            } else {
                Log.e("--->", "该openID,没有对应的用户");
            }
            // Whatever the check found, SDK login follows, and onError below does the same, so a
            // failed check only removes the account choice.
            loginBySdk(createMethod, unionId, loginParams.toString());
        }

        @Override
        public void onError(Throwable e) {
            Log.e("--->", String.valueOf(e.getLocalizedMessage()));
            loginBySdk(createMethod, unionId, loginParams.toString());
        }
    }

    public class SdkLoginListener extends HttpOnNextListener<SDKRes> {
        public String openId;

        public SdkLoginListener(String createMethod) {
            // The openId field holds the createMethod string given here; it is handed to each
            // UserQueryListener created below.
            this.openId = createMethod;
        }

        private void showAccountChooser() {
            new ChooseAccountDialog(new ChooseAccountDialog.OnAccountChosenListener() {
                @Override
                public void onAccountChosen(int index) {
                    // index comes from the dialog as 0 or 1. The index-0 entry from the openid
                    // check has only member id and name set, so it goes through QueryUserApi when
                    // both are valid.
                    SDKRes resBean = sdkResList.get(index);
                    if (resBean.getMemberId() > 0 && !TextUtils.isEmpty(resBean.getMemberName()))
                        new QueryUserApi(new UserQueryListener(openId), resBean.getMemberId(), resBean.getMemberName()).doAction();
                    else
                        new LoginByCheckSdkApi(new UserQueryListener(openId), resBean.getTicketId(), resBean.getTokenId()).doAction();
                }
            }, sdkResList.get(0).getMemberName(), sdkResList.get(1).getMemberName()).showFromContext(activity);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(SDKRes resBean) {
            if (resBean != null) {
                if (resBean.isResult()) {
                    // With a check result present, the response is appended at index 1 and the
                    // user chooses between the two accounts. For example, if the check found
                    // member 12 and the SDK returned member 34 with a name, choosing the second
                    // queries member 34.
                    if (hasValidCheckItem) {
                        sdkResList.add(resBean);
                        showAccountChooser();
                    } else if (resBean.getMemberId() > 0 && !TextUtils.isEmpty(resBean.getMemberName())) {
                        new QueryUserApi(new UserQueryListener(openId), resBean.getMemberId(), resBean.getMemberName()).doAction();
                    } else {
                        new LoginByCheckSdkApi(new UserQueryListener(openId), resBean.getTicketId(), resBean.getTokenId()).doAction();
                    }
                } else {
                    // A false result shows the server message and finishes the host; a null
                    // response does nothing.
                    ToastUtil.show("免登失败，errMsg=" + resBean.getMsg());
                    finishThirdLoginActivity();
                }
            }
        }
    }
}
