/*
 * Keeps the latest tips state from GetTipsStateApi so screens can ask whether activity, benefit or
 * gift markers apply. requestTipsState wraps the caller's listener in a new TipsStateListener,
 * which forwards the response and then stores it. The has methods return false until a response
 * has arrived.
 */
package app.game;

import com.sw.ugames.bean.TipsBean;
import com.sw.ugames.net.api.api.GetTipsStateApi;
import com.sw.ugames.net.listener.BaseHttpListener;

public class TipsManager {
    private static TipsManager INSTANCE = new TipsManager();

    public static TipsManager getInstance() {
        return INSTANCE;
    }

    public TipsBean tipsBean;

    public void requestTipsState(BaseHttpListener<TipsBean> listener) {
        tipsStateListener = new TipsStateListener(listener);
        new GetTipsStateApi(tipsStateListener).doAction();
    }

    public TipsStateListener tipsStateListener;

    public boolean hasActivity() {
        return tipsBean != null && tipsBean.isActivity();
    }

    public boolean hasBenefit() {
        return tipsBean != null && tipsBean.isBenefit();
    }

    public boolean hasGift() {
        return tipsBean != null && tipsBean.isGift();
    }

    public class TipsStateListener extends BaseHttpListener<TipsBean> {
        public BaseHttpListener<TipsBean> delegate;

        public TipsStateListener(BaseHttpListener<TipsBean> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onSuccess(TipsBean response) {
            // The delegate runs before tipsBean is replaced, so has calls made inside it still see
            // the previous state.
            delegate.onSuccess(response);
            tipsBean = response;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }
}
