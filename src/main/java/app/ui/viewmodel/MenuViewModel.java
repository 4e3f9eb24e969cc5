package app.ui.viewmodel;

import android.app.Activity;
import android.view.View;

import com.sw.ugames.bean.ShareBean;
import com.sw.ugames.ui.personal.SettingActivity;

import f.r.d0;
import f.r.u;

import app.base.tab.ShareDialog;
import app.login.dialog.UserManager;
import app.util.AppNavigator;

/**
 * Menu entry actions; the show flags are left for observers to set and read.
 */
public class MenuViewModel extends d0 {
    public final u<Boolean> loading = new u<>();
    public final u<Boolean> showShare = new u<>();

    public final u<Boolean> showSettings = new u<>();
    public final u<Boolean> showLogout = new u<>();
    public final u<Boolean> showAbout = new u<>();
    public final u<Boolean> showFeedback = new u<>();
    public final u<String> shareText = new u<>();

    public u<Boolean> menuClicked = new u<>();

    public MenuViewModel() {

        // Starts as false, so observers get a defined value before any click.
        menuClicked.p(false);
    }

    public void onMenuClick(View view){
        menuClicked.p(true);
    }

    /**
     * Users who are not logged in go to login instead of settings.
     */
    public void onSettingsClick(View view) {
        if(!UserManager.getInstance().isLoggedIn()){
            AppNavigator.redirectToLogin(view.getContext(), null);
            return;
        }

        AppNavigator.startActivity(view.getContext(), SettingActivity.class);
    }

    public void showShareMenu(Activity activity, View view){

        ShareDialog shareDialog = new ShareDialog(activity);
        // Shares an empty ShareBean, with the dialog anchored below the clicked view.
        shareDialog.withShareBean(new ShareBean()).showAsDropDown(view);
    }
}
