/*
 * Holds no data itself: it returns the application's shared userInfo, so every observer sees the
 * same user and any change made elsewhere.
 */
package ui.personal;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.sw.ugames.app.ShoukaApplication;
import com.sw.ugames.bean.UserBean;

/** The settings screen's data: the logged-in user held by the app's shared view model. */
public class SettingsViewModel extends ViewModel {
    public LiveData<UserBean> getUserInfo() {
        return ShoukaApplication.getInstance().getAppViewModel().userInfo;
    }
}
