/*
 * Collects a real name and an 18-character ID number, submits them to the server, and caches the
 * verified flag, the name and the masked ID in preferences under keys that end in the current
 * user's id. initView reads that cache: a verified user sees the saved values and no confirm
 * button. onClickConfirm checks the input lengths before submitting, and realNameCallback saves
 * the state and closes the screen once the server accepts. Other screens call checkRealName, which
 * returns the cached flag and, while the user is unverified, starts a server query only while
 * canRequest is still true.
 */
package com.evredex.h5game.ui.main.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.evredex.h5game.comm.SessionManager;
import com.evredex.h5game.comm.base.BaseFragmentActivity;
import com.evredex.h5game.net.ResultCallback;
import com.evredex.h5game.net.action.QueryRealNameAction;
import com.evredex.h5game.net.action.SubmitRealNameAction;
import com.evredex.h5game.util.PhoneUtils;
import app.util.PrefsUtils;
import app.util.ToastUtil;
import com.sw.ugames.R;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class RealNameActivity extends BaseFragmentActivity {

    /**
     * Each prefix is joined with the current user id, so every account gets its own entries; every
     * static accessor below therefore needs SessionManager to hold a logged-in user.
     */
    private static final String REAL_NAME_KEY_PREFIX = "REAL_NAME_KEY";
    private static final String NAME_KEY_PREFIX = "NAME_KEY";
    private static final String IDENTIFY_KEY_PREFIX = "IDENTIFY_KEY";

    /**
     * Static, so it is shared by all callers of checkRealName; once it turns false, nothing in
     * this class sets it back.
     */
    public static boolean canRequest = true;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, RealNameActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name);
        initView();
    }


    private void initView() {
        setTitleText((CharSequence) "实名认证");
        initTitleBar();
        // A verified user gets a read-only view: the fields are filled from the cache and the
        // submit button is removed.
        if (isRealNameVerified()) {
            ((EditText) findViewById(R.id.name)).setText(getSavedName());
            ((EditText) findViewById(R.id.identify)).setText(getSavedIdentify());
            ((Button) findViewById(R.id.button)).setVisibility(View.GONE);
        }
    }

    public void onClickConfirm(View v) {
        String name = ((EditText) findViewById(R.id.name)).getText().toString();
        String identify = ((EditText) findViewById(R.id.identify)).getText().toString();
        // A one-character name such as "张" is rejected; the ID must be exactly 18 characters, with
        // no check on its content.
        if (name.length() < 2) {
            ToastUtil.show("请输入正确的姓名");
            return;
        }
        if (identify.length() != 18) {
            ToastUtil.show("请输入正确的身份证号码");
            return;
        }
        new SubmitRealNameAction(realNameCallback, this, name, identify).doAction();
    }

    /**
     * Reads the fields again when the server answers, so the cached values are whatever the fields
     * hold at that moment.
     */
    ResultCallback realNameCallback = new ResultCallback() {
        @Override
        public void onResult(Object o) {
            ToastUtil.show("恭喜您，认证成功！");
            setRealNameVerified(true);
            String name = ((EditText) findViewById(R.id.name)).getText().toString();
            String identify = ((EditText) findViewById(R.id.identify)).getText().toString();
            saveName(name);
            saveIdentify(identify);
            finish();
        }
    };

    /**
     * Returns the cached flag at once and never waits for the query; the server's answer goes only
     * to resultCallback. For example, the first call for an unverified user returns false and
     * starts a query, and a second call returns false without one.
     */
    public static boolean checkRealName(ResultCallback resultCallback, RxAppCompatActivity activity) {

        boolean isRealNameVerified = isRealNameVerified();
        if (!isRealNameVerified && canRequest) {
            new QueryRealNameAction(resultCallback, activity).doAction();
            // Cleared right after the query starts, so repeated calls, such as one from each
            // onResume, do not send the query again.
            canRequest = false;
        }
        return isRealNameVerified;
    }

    public static void setRealNameVerified(boolean verified) {
        PrefsUtils.putBoolean2(REAL_NAME_KEY_PREFIX + SessionManager.getUserBean().getUser().getUserId(), verified);
    }

    public static boolean isRealNameVerified() {
        return PrefsUtils.getBoolean2(REAL_NAME_KEY_PREFIX + SessionManager.getUserBean().getUser().getUserId(), false);
    }


    public static void saveName(String name) {
        PrefsUtils.putString2(NAME_KEY_PREFIX + SessionManager.getUserBean().getUser().getUserId(), name);
    }

    public static String getSavedName() {
        return PrefsUtils.getString2(NAME_KEY_PREFIX + SessionManager.getUserBean().getUser().getUserId(), "");
    }

    public static void saveIdentify(String identify) {
        // The ID is run through PhoneUtils.mask with bounds 1 and length-2 before it is stored, so
        // getSavedIdentify returns that result and never the raw input; identify must not be null.
        PrefsUtils.putString2(IDENTIFY_KEY_PREFIX + SessionManager.getUserBean().getUser().getUserId(), PhoneUtils.mask(identify, 1, identify.length() - 2));
    }

    public static String getSavedIdentify() {
        return PrefsUtils.getString2(IDENTIFY_KEY_PREFIX + SessionManager.getUserBean().getUser().getUserId(), "");
    }
}
