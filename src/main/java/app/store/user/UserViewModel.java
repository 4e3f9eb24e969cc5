/*
 * Gives the store screen coin-named entry points to the inherited refresh and nickname data. Both
 * return the same objects, not copies.
 */
package app.store.user;

import androidx.lifecycle.MutableLiveData;

import app.game.vm.UserStatusViewModel;

/**
 * The store's view of the user: the platform coins as text, asked again on each refresh.
 */
public class UserViewModel extends UserStatusViewModel {
    public MutableLiveData<String> getCoinsLiveData() {
        return nickname;
    }

    public void refreshCoins() {
        refresh();
    }
}
