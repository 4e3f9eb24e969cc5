/*
 * Keeps the signed-in user in the app-wide MainViewModel and mirrors it as Gson JSON in
 * preferences. saveUser writes only preferences plus the login time, and restoreUser copies the
 * saved JSON back into memory when memory is empty. isLoggedIn looks only at memory, so after a
 * fresh start loadUser must run before isLoggedIn gives a meaningful answer.
 */
package app.login.dialog;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.sw.ugames.app.ShoukaApplication;
import com.sw.ugames.bean.UserBean;

import app.util.OneLoginUtil;
import app.util.PrefsUtils;
import app.main.core.viewmodel.global.MainViewModel;

/*
*用户信息管理*/
public class UserManager {
    public static String LOGIN_TIME_KEY =  "login_time";
    private static final String USER_KEY = UserBean.class.getSimpleName();
    /**
     * Read once when the class initialises, so the application instance must exist before
     * UserManager is first used.
     */
    private static MainViewModel store = ShoukaApplication.getInstance().getAppViewModel();

    public static class InstanceHolder {
        /**
         * Created when the holder class is first loaded, which happens on the first getInstance
         * call.
         */
        private static UserManager INSTANCE = new UserManager();

        private InstanceHolder() {

        }

        public static UserManager getInstance() {
            return INSTANCE;
        }
    }

    public static UserManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public void loadUser() {
        restoreUser();
    }

    public boolean isLoggedIn() {
        // Only memory is checked; a user saved in preferences but not yet restored counts as
        // logged out.
        return store.userInfo.getValue() != null;
    }

    /**
     * 从缓存中读取用户信息
     */
    public synchronized void restoreUser() {
        if (store.userInfo.getValue() == null) {
            String userJson = PrefsUtils.getString2(USER_KEY, null);

            if (!TextUtils.isEmpty(userJson)) {
                UserBean u = new Gson().fromJson(userJson, UserBean.class);
                if (u != null) {
                    store.userInfo.setValue(u);
                }
            }
        }
    }

    public void logout() {
        store.userInfo.setValue(null);
        PrefsUtils.putInt2("message_count", 0);
        PrefsUtils.putBoolean2("message_has_read", false);
        // Gson writes the text null here. restoreUser then parses it to a null user and leaves
        // memory empty.
        PrefsUtils.putString2(USER_KEY, new Gson().toJson(null));

        OneLoginUtil.instance.reInit(ShoukaApplication.getInstance());
    }

    /**
     * 保存用户信息到缓存
     */
    public void saveUser(UserBean user) {
        if (user != null) {
            PrefsUtils.putString2(USER_KEY, new Gson().toJson(user));

            // The login time is stored only together with a non-null user, so a null argument
            // changes nothing.
            PrefsUtils.putLong2(LOGIN_TIME_KEY,System.currentTimeMillis());
            Log.e("记录登录时间---->",""+System.currentTimeMillis());
        }
    }
}
