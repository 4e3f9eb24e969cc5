/*
 * Backs a menu: the click handlers take a View so a layout can bind to them directly, and LiveData
 * flags are exposed for observers. onMenuClick sets menuClicked, which the constructor starts at
 * false. onSettingsClick opens settings only for a logged-in user and otherwise redirects to
 * login. showShareMenu shows a share dialog dropped down from a given view.
 */
package app.ui.viewmodel;

import android.app.Activity;
import android.view.View;

import com.sw.ugames.bean.ShareBean;
import com.sw.ugames.ui.personal.SettingActivity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.base.tab.ShareDialog;
import app.login.dialog.UserManager;
import app.util.AppNavigator;

public class MenuViewModel extends ViewModel {
    /**
     * None of the fields from loading to shareText is written in this class, so they start with no
     * value.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showShare = new MutableLiveData<>();

    public final MutableLiveData<Boolean> showSettings = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showLogout = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showAbout = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showFeedback = new MutableLiveData<>();
    public final MutableLiveData<String> shareText = new MutableLiveData<>();

    public MutableLiveData<Boolean> menuClicked = new MutableLiveData<>();

    public MenuViewModel() {

        menuClicked.setValue(false);
    }

    public void onMenuClick(View view){
        // Set to true on every click and never reset here, so an observer receives true on each
        // click.
        menuClicked.setValue(true);
    }

    public void onSettingsClick(View view) {
        // Without a login, the user is sent to login and settings are not opened.
        if(!UserManager.getInstance().isLoggedIn()){
            AppNavigator.redirectToLogin(view.getContext(), null);
            return;
        }

        AppNavigator.startActivity(view.getContext(), SettingActivity.class);
    }

    public void showShareMenu(Activity activity, View view){

        ShareDialog shareDialog = new ShareDialog(activity);
        // The dialog gets an empty ShareBean, uses activity as its owner and is anchored under
        // view.
        shareDialog.withShareBean(new ShareBean()).showAsDropDown(view);
    }
}
