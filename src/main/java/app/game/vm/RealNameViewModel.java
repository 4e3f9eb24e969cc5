package app.game.vm;

import com.sw.ugames.net.api.api.RealNameApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import f.r.d0;

/**
 * Publishes true or false through realNameResult for each submission attempt.
 */
public class RealNameViewModel extends d0 {

    public BaseHttpListener realNameListener = new BaseHttpListener() {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            realNameResult.p(false);
        }

        @Override
        public void onSuccess(Object obj) {
            realNameResult.p(true);
        }
    };
    public final f.r.u<Boolean> realNameResult = new f.r.u<>();

    public void submitRealName(String realName, String idCard) {
        new RealNameApi(this.realNameListener, realName, idCard).doAction();
    }
}
