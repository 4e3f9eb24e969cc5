/*
 * Binds a phone number to the signed-in user and stores it per user in preferences. If an 11-digit
 * number is already stored, initViews shows it masked and read-only, hides the bind form and shows
 * a tip whose long press copies a web address. Otherwise onClickCode requests a code and
 * codeCallback runs a countdown that blocks new requests, and onClickConfirm sends phone and code;
 * on success the number is saved. The static checkBound and the save and load helpers let other
 * screens test the bound state without opening this activity.
 */
package com.evredex.h5game.ui.main.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evredex.h5game.http.CountdownCallback;
import com.evredex.h5game.http.ResultCallback;
import com.evredex.h5game.http.api.BindPhoneTask;
import com.evredex.h5game.http.api.BindStatusTask;
import com.evredex.h5game.http.api.SendCodeTask;
import com.evredex.h5game.comm.UserManager;
import com.evredex.h5game.comm.base.BaseFragmentActivity;
import com.evredex.h5game.utils.ClipboardUtils;
import com.evredex.h5game.utils.PhoneUtils;
import app.util.PrefsUtils;
import app.util.ToastUtil;
import com.sw.ugames.R;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class BindPhoneActivity extends BaseFragmentActivity {

    /**
     * The current user id is appended to this key, so each account on the device keeps its own
     * number.
     */
    private static final String PREF_KEY = "BIND_PHONE_KEY";

    public static void start(Context context) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        initViews();
    }

    TextView countdownView;

    private void initViews() {
        countdownView = (TextView) findViewById(R.id.login_get_code);
        setTitleText("手机号绑定");
        initBackButton();

        String phone = loadBoundPhone();
        // Only a stored number of exactly 11 characters counts as bound; anything else leaves the
        // form usable.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            EditText phoneView = (EditText) findViewById(R.id.user_phone);
            phoneView.setText(PhoneUtils.mask(phone, 3, 8));
            phoneView.setEnabled(false);
            findViewById(R.id.bind_phone_layout).setVisibility(View.GONE);
            View tipsView = findViewById(R.id.tips);
            tipsView.setVisibility(View.VISIBLE);
            tipsView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ClipboardUtils.copy(v.getContext(), "https://passport.account.example/front/securityCenter/toBindMobile.htm");
                    ToastUtil.show("官网地址复制成功");
                    return true;
                }
            });
        }
    }

    public void onClickCode(View view) {
        // codeEnabled is false while the countdown runs, so taps during it are ignored.
        if (codeEnabled) {
            String phone = ((EditText) findViewById(R.id.user_phone)).getText().toString();
            if (phone.length() == 11) {
                new SendCodeTask(codeCallback, this, phone, "bindPhone").doAction();
            } else {
                ToastUtil.show("请输入正确的手机号！");
            }
        }
    }

    public void onClickConfirm(View view) {
        String phone = ((EditText) findViewById(R.id.user_phone)).getText().toString();
        if (phone.length() == 11) {
            String code = ((EditText) findViewById(R.id.verify_code)).getText().toString();
            // The code must have at least 3 characters.
            if (code.length() > 2) {
                new BindPhoneTask(bindCallback, this, phone, code).doAction();
            } else {
                ToastUtil.show("请输入正确的验证码！");
            }
        } else {
            ToastUtil.show("请输入正确的手机号！");
        }
    }

    boolean codeEnabled = true;

    ResultCallback bindCallback = new ResultCallback() {
        @Override
        public void onSuccess(Object o) {
            // Saves the typed, unmasked number; the field holds masked text only when a number was
            // already bound and the form is hidden.
            saveBoundPhone(((EditText) findViewById(R.id.user_phone)).getText().toString());
            ToastUtil.show("手机号码绑定成功！");
            finish();
        }
    };

    CountdownCallback codeCallback = new CountdownCallback() {
        // Created while the activity is built, so posted runnables run on the UI thread's looper.
        Handler handler = new Handler();
        int seconds = 60;
        int interval = 1000;

        Runnable countdownTask = new Runnable() {
            @Override
            public void run() {
                // seconds-- shows the value and then lowers it: the first run shows 60 and leaves
                // 59, and the run that shows 1 leaves 0 and replaces the text at once, so the
                // button comes back after 59 intervals.
                countdownView.setText("已发送 " + seconds--);
                if (seconds > 0) {
                    handler.postDelayed(this, interval);
                } else {
                    countdownView.setText("获取验证码");
                    codeEnabled = true;
                    // Reset so that the next successful send counts down from 60 again.
                    seconds = 60;
                }
            }
        };

        @Override
        public void onSuccess(Object o) {
            codeEnabled = false;
            handler.post(countdownTask);
        }
    };

    /**
     * Static, so once it is cleared the status query is not repeated until the process restarts.
     */
    public static boolean shouldPrompt = true;

    /**
     * Returns true at once for a stored number; otherwise it returns false, and the first such
     * call also starts BindStatusTask, whose result goes to the caller's callback.
     */
    public static boolean checkBound(ResultCallback callback, RxAppCompatActivity activity) {
        String phone = loadBoundPhone();
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            return true;
        } else {
            // Query the bind status only once per process
            if (shouldPrompt) {
                new BindStatusTask(callback, activity).doAction();
                shouldPrompt = false;
            }
            return false;
        }
    }

    public static void saveBoundPhone(String phone) {
        // The result of getUser() is dereferenced directly, so a signed-in user is required.
        PrefsUtils.putString2(PREF_KEY + UserManager.getInstance().getUser().getUserId(), phone);
    }

    public static String loadBoundPhone() {
        return PrefsUtils.getString2(PREF_KEY + UserManager.getInstance().getUser().getUserId(), "");
    }

}
