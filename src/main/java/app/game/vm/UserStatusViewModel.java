/*
 * Each refresh sends a fresh coin request and, on success, writes the count as text into nickname.
 * A failure leaves the last value in place.
 */
package app.game.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sw.ugames.bean.PlatformCoin;
import com.sw.ugames.net.api.api.GetUserCoin;
import com.sw.ugames.net.listener.BaseHttpListener;

/** The logged-in user's platform coins, asked again on each refresh; nickname holds them as text. */
public class UserStatusViewModel extends ViewModel {
    public final MutableLiveData<String> nickname = new MutableLiveData<>();

    public void refresh() {
        new GetUserCoin(new BaseHttpListener<PlatformCoin>() {
            @Override
            public void onSuccess(PlatformCoin coin) {
                // A null count shows as "0", and 120 becomes "120". setValue must run on the main
                // thread.
                nickname.setValue(String.valueOf(coin.getPlatformCoin() == null ? 0 : coin.getPlatformCoin()));
            }
        }).doAction();
    }
}
