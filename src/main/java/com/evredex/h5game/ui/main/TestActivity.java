/*
 * Runs a phone-based password change in three steps that share the verifyToken field. onClickCode
 * asks for a code, onClickVerify sends phone and code and pulls a token out of the returned HTML
 * page, and onClickConfirm sends the phone, the password and that token. If verification has not
 * succeeded yet, RegisterTask receives a null token. Each request is a nested ApiTask subclass
 * that keeps its arguments and maps them to one call on api(retrofit), and the result goes to the
 * matching callback field.
 */
package com.evredex.h5game.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import rx.Observable;

import com.evredex.h5game.http.ApiTask;
import com.evredex.h5game.http.ErrorCallback;
import com.evredex.h5game.comm.base.BaseFragmentActivity;
import com.evredex.h5game.comm.bean.KedouRes;
import com.evredex.h5game.utils.PhoneUtils;
import app.util.ToastUtil;
import com.sw.ugames.R;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import org.net.listener.HttpListener;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class TestActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
    }

    /**
     * Set only by handleResponse and never cleared, so a later failed verification leaves an
     * earlier token in place.
     */
    String verifyToken;

    public void onClickCode(View view) {
        String phone = ((EditText) findViewById(R.id.user_phone)).getText().toString();
        // An empty phone makes the tap do nothing, with no message.
        if (!TextUtils.isEmpty(phone)) {
            new SendCodeTask(sendCodeCallback, this, phone).doAction();
        }
    }

    /**
     * A successful send needs no handling here; errors go to ErrorCallback's own onError.
     */
    ErrorCallback sendCodeCallback = new ErrorCallback() {
        @Override
        public void onNext(KedouRes res) {
        }

        @Override
        public void onError(Throwable t) {
            super.onError(t);
        }
    };


    public void onClickVerify(View view) {
        String phone = ((EditText) findViewById(R.id.user_phone)).getText().toString();
        String code = ((EditText) findViewById(R.id.verify_code)).getText().toString();
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
            new VerifyCodeTask(verifyCallback, this, phone, code).doAction();
        }
    }

    /**
     * Takes the raw ResponseBody because the reply is read as HTML text, not as a parsed bean.
     */
    HttpListener<ResponseBody> verifyCallback = new HttpListener<ResponseBody>() {

        @Override
        public void onNext(ResponseBody responseBody) {
            handleResponse(responseBody);
        }

        public void handleResponse(ResponseBody responseBody) {
            try {
                // string() can throw IOException, which lands in the catch below and is shown as a
                // toast.
                String html = responseBody.string();
                if (!TextUtils.isEmpty(html) && html.contains("<title>验证成功")) {
                    // The token is the value of a hidden form field in the returned page
                    String tag = "valifyTokenId\" type=\"hidden\" value=\"";
                    // indexOf gives -1 when the tag is absent, so index becomes tag.length() - 1
                    // and fails the next check; a tag found at position 500 gives 500 +
                    // tag.length(), which passes.
                    int index = html.indexOf(tag) + tag.length();
                    if (index > tag.length()) {
                        String token = html.substring(index, html.indexOf("\"", index));
                        verifyToken = token;
                    }
                }
                // Turning a missing token into an IOException sends it through the same toast path
                // as a failed read.
                if (TextUtils.isEmpty(verifyToken)) throw new IOException("验证失败");
            } catch (IOException e) {
                e.printStackTrace();
                // Appending "" makes a null message print as "null" instead of passing null to the
                // toast.
                ToastUtil.show(e.getMessage() + "");
            }
        }

        @Override
        public void onError(Throwable t) {
            ToastUtil.show("验证失败");
        }
    };

    public void onClickConfirm(View view) {
        String phone = ((EditText) findViewById(R.id.user_phone)).getText().toString();
        String password = ((EditText) findViewById(R.id.user_password)).getText().toString();
        String passwordConfirm = ((EditText) findViewById(R.id.user_password_confirm)).getText().toString();
        // A password that differs from its confirmation makes the tap do nothing, with no message.
        if (!TextUtils.isEmpty(phone)
                && !TextUtils.isEmpty(password)
                && password.equals(passwordConfirm)) {
            new RegisterTask(registerCallback, this, phone, password, verifyToken).doAction();
        }
    }

    /**
     * On success, shows the server's message and closes the screen.
     */
    ErrorCallback registerCallback = new ErrorCallback() {
        @Override
        public void onNext(KedouRes res) {
            ToastUtil.show(res.getMsg() + "");
            finish();
        }

        @Override
        public void onError(Throwable t) {
            super.onError(t);
        }
    };

    private static class SendCodeTask extends ApiTask {
        String phone;

        public SendCodeTask(HttpListener callback, RxAppCompatActivity activity, String phone) {
            super(callback, activity);
            this.phone = phone;
        }

        @Override
        public Observable getObservable(Retrofit retrofit) {
            return api(retrofit).sendCode(phone);
        }
    }

    private static class VerifyCodeTask extends ApiTask {

        String phone;
        String code;

        public VerifyCodeTask(HttpListener callback, RxAppCompatActivity activity, String phone, String code) {
            super(callback, activity);
            this.phone = phone;
            this.code = code;
        }

        @Override
        public Observable getObservable(Retrofit retrofit) {
            return api(retrofit).verifyCode(phone, code);
        }
    }

    /**
     * Encrypts the password once in the constructor and sends the same encrypted value as both the
     * password and its confirmation.
     */
    private static class RegisterTask extends ApiTask {

        String phone;
        String encryptedPassword;
        String token;

        public RegisterTask(HttpListener callback, RxAppCompatActivity activity, String phone, String password, String token) {
            super(callback, activity);
            this.phone = phone;
            this.encryptedPassword = PhoneUtils.encrypt(password);
            this.token = token;
        }

        @Override
        public Observable getObservable(Retrofit retrofit) {
            return api(retrofit).changePassword(phone, encryptedPassword, encryptedPassword, token);
        }
    }

}
