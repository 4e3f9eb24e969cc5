// Stand-in for GeeTest OneLogin's AbstractOneLoginListener: the events of a one-tap sign-in.
// The carriers' sign-in service is not rebuilt here (see OneLoginHelper).
package com.geetest.onelogin.listener;

import android.app.Activity;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {
    /** The result: status 200 with process_id, token and authcode, or an errorCode. */
    public abstract void onResult(JSONObject result);

    public void onAuthActivityCreate(Activity activity) {
    }

    public void onAuthWebActivityCreate(Activity activity) {
    }

    /** @return true when the app handles the "other verification" request itself */
    public boolean onRequestOtherVerify() {
        return false;
    }

    public void onLoginLoading() {
    }

    public void onLoginButtonClick() {
    }

    public void onSwitchButtonClick() {
    }

    public void onBackButtonClick() {
    }

    public void onPrivacyCheckBoxClick(boolean isChecked) {
    }

    public void onPrivacyClick(String url, String title) {
    }

    public void onRequestTokenSecurityPhone(String phone) {
    }
}
