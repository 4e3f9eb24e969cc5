/*
 * Plain observable state with no logic, where every field starts null until set. Each getter
 * returns one of the public fields itself, so a write through either path reaches the same
 * observers.
 */
package app.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sw.ugames.bean.UserBean;

/**
 * The authorization screen's state: the asking game (name, icon, hint) and the signed-in user
 * once authorization can go on. The binding reads them through the getters.
 */
public class AuthAccount extends ViewModel {
    public final MutableLiveData<String> gameName = new MutableLiveData<>();
    public final MutableLiveData<String> gameIcon = new MutableLiveData<>();
    public final MutableLiveData<String> gameHint = new MutableLiveData<>();
    public final MutableLiveData<UserBean> userInfo = new MutableLiveData<>();
    public final MutableLiveData<Boolean> authSuccess = new MutableLiveData<>();

    /**
     * The pairs are: getAccount is gameName, getAvatar is gameIcon, getPassword is gameHint,
     * getUser is userInfo, and isEnabled is authSuccess.
     */
    public MutableLiveData<String> getAccount() { return gameName; }
    public MutableLiveData<String> getAvatar() { return gameIcon; }
    public MutableLiveData<String> getPassword() { return gameHint; }
    public MutableLiveData<UserBean> getUser() { return userInfo; }
    public MutableLiveData<Boolean> isEnabled() { return authSuccess; }
}
