/*
 * Holds the shared app state as observable fields only, with no logic of its own. Every field
 * starts with no value, so getValue() returns null until some screen sets it.
 */
package app.main.core.viewmodel.global;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.sw.ugames.bean.UserBean;

/**
 * The app-wide view model that every screen shares: the signed-in user (null when signed out), the
 * main tab to show, the tab chosen for the store page, and the display mode.
 */
public class MainViewModel extends ViewModel {
    public final UnPeekLiveData<UserBean> userInfo = new UnPeekLiveData<>();
    public final MutableLiveData<Integer> tabIndex = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedTab = new MutableLiveData<>();
    public final MutableLiveData<Integer> mode = new MutableLiveData<>();
}
