/*
 * Each method fires one request, and its listener writes the outcome into LiveData for the screen
 * to observe. Both log-in methods share loginListener, so observers of loginResult can't tell
 * which one produced the user.
 */
package app.core.main.viewmodel.request;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sw.ugames.bean.UserBean;
import com.sw.ugames.net.api.api.LoginByAccountApi;
import com.sw.ugames.net.api.api.LoginByPhoneApi;
import com.sw.ugames.net.api.api.SendCodeApi;
import com.sw.ugames.net.listener.BaseHttpListener;

/**
 * The log-in requests of the login screen: the SMS code, the phone + code log-in and the account +
 * password log-in. Whether the code went out lands in sendCodeResult; the user logged in, in
 * loginResult.
 */
public class AccountViewModel extends ViewModel {
    public final MutableLiveData<Boolean> sendCodeResult = new MutableLiveData<>();
    public final MutableLiveData<UserBean> loginResult = new MutableLiveData<>();

    /**
     * setValue must run on the main thread, so these callbacks are expected to arrive there.
     */
    private final BaseHttpListener<Object> sendCodeListener = new BaseHttpListener<Object>() {
        @Override
        public void onError(Throwable e) {
            // Keeps the base error handling, then reports false.
            super.onError(e);
            sendCodeResult.setValue(Boolean.FALSE);
        }

        @Override
        public void onSuccess(Object result) {
            sendCodeResult.setValue(Boolean.TRUE);
        }
    };

    /**
     * No onError override, so a failed log-in leaves loginResult as it was.
     */
    private final BaseHttpListener<UserBean> loginListener = new BaseHttpListener<UserBean>() {
        @Override
        public void onSuccess(UserBean user) {
            loginResult.setValue(user);
        }
    };

    /**
     * Each call builds a new request, and each outcome is posted in turn.
     */
    public void sendCode(String phone) {
        new SendCodeApi(sendCodeListener, phone, "0").doAction();
    }

    /** By phone number and the SMS code sent to it. */
    public void login(String phone, String code) {
        new LoginByPhoneApi(loginListener, phone, code).doAction();
    }

    /** By account name and password. */
    public void loginByAccount(String account, String password) {
        new LoginByAccountApi(loginListener, account, password).doAction();
    }
}
