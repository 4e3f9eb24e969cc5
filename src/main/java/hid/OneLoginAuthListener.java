/*
 * Adapts OneLogin callbacks to a LoginListener. Each UI event is forwarded unchanged, and the raw
 * JSON passed to onResult becomes a Result with a Code. With a null loginListener, the forwarding
 * methods do nothing apart from their super calls, and onResult only logs. The mapping checks for
 * status 200 first and then tests groups of errorCode strings. A success Result includes
 * CarrierInfo.sceneCode as read when the result arrives.
 */
package hid;

import android.app.Activity;

import hid.CarrierInfo;

import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.sw.onelogin.bean.Code;
import com.sw.onelogin.bean.Result;
import com.sw.onelogin.iinterface.listener.LoginListener;
import com.sw.onelogin.util.LogUtil;

import java.util.Objects;

import org.json.JSONObject;

/**
 * 一键登录监听
 */
public class OneLoginAuthListener extends AbstractOneLoginListener {

    /**
     * Only null-checked in onResult; nothing here calls into it.
     */
    public final AuthDelegate delegate;
    /**
     * May be null; every callback checks it before forwarding.
     */
    public final LoginListener loginListener;

    public OneLoginAuthListener(AuthDelegate delegate, LoginListener loginListener) {
        this.delegate = delegate;
        this.loginListener = loginListener;
    }

    @Override
    public void onResult(JSONObject result) {
        // Logged before the null check, so results are logged even when there is no listener.
        LogUtil.d("取号结果为：" + maskSecrets(result));
        if (loginListener != null) {
            // This sits outside the try, so a null delegate throws NullPointerException to the
            // caller and no Result is delivered.
            Objects.requireNonNull(delegate);
            Result loginResult;
            try {
                // getInt throws when status is missing or isn't numeric, and the catch then
                // reports OTHER_ERROR.
                int status = result.getInt("status");
                String errorCode = result.optString("errorCode");
                String metadata = result.optString("metadata");
                LogUtil.d("极验status：" + status);
                LogUtil.i("极验errorCode：" + errorCode);
                LogUtil.i("极验metadata：" + metadata);
                // Status 200 wins no matter what errorCode holds.
                if (status == 200) {
                    LogUtil.i("取号成功");
                    // process_id and token are required here, and a missing one makes getString
                    // throw, which gives OTHER_ERROR; a missing authcode only gives an empty
                    // string.
                    String processId = result.getString("process_id");
                    String token = result.getString("token");
                    String authCode = result.optString("authcode");
                    loginResult = new Result(Code.SUCCESS, token, authCode, processId, CarrierInfo.sceneCode);
                } else if (!"-20102".equals(errorCode) && !"-20105".equals(errorCode) && !"-20106".equals(errorCode)
                        && !"-20200".equals(errorCode) && !"-20201".equals(errorCode) && !"-20202".equals(errorCode)
                        && !"-20203".equals(errorCode) && !"-20207".equals(errorCode) && !"-40101".equals(errorCode)
                        && !"-40201".equals(errorCode) && !"-40301".equals(errorCode) && !"--20501".equals(errorCode)
                        && !"--20502".equals(errorCode) && !"--20503".equals(errorCode) && !"--20101".equals(errorCode)) {
                    // Reached only for codes outside the prefetch group above; for example, status
                    // 500 with errorCode "-20302" gives USER_CANCEL.
                    if (!"-20301".equals(errorCode) && !"-20302".equals(errorCode) && !"-20303".equals(errorCode)) {
                        if (!"-40102".equals(errorCode) && !"-40202".equals(errorCode) && !"-40302".equals(errorCode)) {
                            // Any code matched by no group ends as OTHER_ERROR, and that includes
                            // the empty string optString returns when errorCode is absent.
                            if (!"-50100".equals(errorCode) && !"-50101".equals(errorCode)) {
                                LogUtil.e("其他错误码：" + errorCode);
                                loginResult = new Result(Code.OTHER_ERROR);
                            } else {
                                LogUtil.e("产品AppId与包名包签名不匹配或网络异常");
                                loginResult = new Result(Code.PRODUCT_CONFIG_FAIL);
                            }
                        } else {
                            LogUtil.e("手机运营商取号失败");
                            loginResult = new Result(Code.MOBILE_OPERATOR_FAIL);
                        }
                    } else {
                        LogUtil.i("用户取消了登录操作");
                        loginResult = new Result(Code.USER_CANCEL);
                    }
                } else {
                    LogUtil.e("预取号失败");
                    loginResult = new Result(Code.PREFETCH_NUMBER_FAIL);
                }
            } catch (Exception e) {
                LogUtil.e(e);
                loginResult = new Result(Code.OTHER_ERROR);
            }
            // One Result is delivered per call, unless delegate is null.
            loginListener.onResult(loginResult);
        }
    }

    // Hides the token and auth code before the result is written to the log
    private static String maskSecrets(JSONObject result) {
        String text = result.toString();
        try {
            // Parsed again from text, so the caller's object isn't changed; only top-level keys
            // are masked.
            JSONObject copy = new JSONObject(text);
            if (copy.has("token")) {
                copy.put("token", "***");
            }
            if (copy.has("authcode")) {
                copy.put("authcode", "***");
            }
            return copy.toString();
        } catch (Exception e) {
            // If parsing fails, an empty string is logged instead of the unmasked text.
            return "";
        }
    }

    @Override
    public void onAuthActivityCreate(Activity activity) {
        // super runs before the event is forwarded.
        super.onAuthActivityCreate(activity);
        if (loginListener != null) {
            loginListener.onAuthActivityCreate(activity);
        }
    }

    @Override
    public boolean onRequestOtherVerify() {
        if (loginListener != null) {
            loginListener.onRequestOtherVerify();
        }
        // The listener is told first, and the return value always comes from super.
        return super.onRequestOtherVerify();
    }

    @Override
    public void onLoginLoading() {
        // Unlike the activity callbacks, this method and the click callbacks below make no super
        // call.
        if (loginListener != null) {
            loginListener.onLoginLoading();
        }
    }

    @Override
    public void onLoginButtonClick() {
        if (loginListener != null) {
            loginListener.onLoginButtonClick();
        }
    }

    @Override
    public void onSwitchButtonClick() {
        if (loginListener != null) {
            loginListener.onSwitchButtonClick();
        }
    }

    @Override
    public void onBackButtonClick() {
        if (loginListener != null) {
            loginListener.onBackButtonClick();
        }
    }

    @Override
    public void onAuthWebActivityCreate(Activity activity) {
        super.onAuthWebActivityCreate(activity);
        if (loginListener != null) {
            loginListener.onAuthWebActivityCreate(activity);
        }
    }

    @Override
    public void onPrivacyCheckBoxClick(boolean isChecked) {
        if (loginListener != null) {
            loginListener.onPrivacyCheckBoxClick(isChecked);
        }
    }

    @Override
    public void onPrivacyClick(String url, String title) {
        if (loginListener != null) {
            loginListener.onPrivacyClick(url, title);
        }
    }

    @Override
    public void onRequestTokenSecurityPhone(String phone) {
        // super runs before the phone is forwarded.
        super.onRequestTokenSecurityPhone(phone);
        if (loginListener != null) {
            loginListener.onRequestTokenSecurityPhone(phone);
        }
    }


}
