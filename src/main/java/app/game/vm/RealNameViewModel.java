/*
 * Submits a real name and an ID card number and reports the outcome in realNameResult: true when
 * the request succeeds, and false after the base error handling when it fails.
 */
package app.game.vm;

import com.sw.ugames.net.api.api.RealNameApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import androidx.lifecycle.ViewModel;

public class RealNameViewModel extends ViewModel {

    public BaseHttpListener realNameListener = new BaseHttpListener() {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            realNameResult.setValue(false);
        }

        @Override
        public void onSuccess(Object obj) {
            realNameResult.setValue(true);
        }
    };
    public final androidx.lifecycle.MutableLiveData<Boolean> realNameResult = new androidx.lifecycle.MutableLiveData<>();

    public void submitRealName(String realName, String idCard) {
        new RealNameApi(this.realNameListener, realName, idCard).doAction();
    }
}
