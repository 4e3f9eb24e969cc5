// Stand-in for GeeTest OneLogin's OneLoginHelper. The carriers' one-tap sign-in service is not
// rebuilt here: no number is ever pre-fetched, and a token request answers at once that the
// pre-fetch failed (status 500, errorCode -20200), so the app falls back to its other sign-ins.
package com.geetest.onelogin;

import android.content.Context;
import android.util.Log;

import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();
    private boolean logEnable;

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    /**
     * Keeps neither the context nor appId here, whereas OneLogin sets up its SDK with them.
     */
    public OneLoginHelper init(Context context, String appId) {
        return this;
    }

    /** Pre-fetches the number for appId; there is no carrier service, so none ever arrives. */
    public OneLoginHelper register(String appId, int timeout) {
        if (logEnable) Log.i("OneLogin", "register " + appId + ": no carrier service");
        return this;
    }

    public boolean isPreGetTokenResultValidate() {
        return false;
    }

    /**
     * Always false here, where OneLogin reports the state of the auth page's privacy checkbox.
     */
    public boolean isPrivacyChecked() {
        return false;
    }

    public void requestToken(OneLoginThemeConfig config, AbstractOneLoginListener listener) {
        JSONObject result = new JSONObject();
        try {
            result.put("status", 500);
            result.put("errorCode", "-20200");
            result.put("msg", "carrier sign-in not available");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onResult(result);
    }

    public OneLoginHelper addOneLoginRegisterViewConfig(String key, AuthRegisterViewConfig config) {
        return this;
    }

    public void dismissAuthActivity() {
    }

    public void stopLoading() {
    }

    public OneLoginHelper setLogEnable(boolean enable) {
        logEnable = enable;
        return this;
    }
}
