/*
 * Supplies pages of "more games" to a paged list. Each loadPage builds a new GetMoreGameListApi
 * from GameSubscriberActivity.commendExtra and the page number. It attaches a MoreGameListListener
 * that forwards the games, errors and finish to the listener given in the most recent loadPage.
 */
package app.game.list;

import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.LaosijiResphone;
import com.sw.ugames.net.api.BaseListRequestApi;
import com.sw.ugames.net.api.api.GetMoreGameListApi;
import com.sw.ugames.net.listener.BaseHttpListener;
import com.sw.ugames.ui.webgame.GameSubscriberActivity;

import app.base.list.PagedListViewModel;

public class MoreGameListProvider extends PagedListViewModel<GameBean> {

    private BaseHttpListener listener;

    @Override
    public BaseListRequestApi loadPage(int page, BaseHttpListener listener) {
        // Shared by every MoreGameListListener, so a late response from an earlier page goes to
        // the newest listener.
        this.listener = listener;
        return new GetMoreGameListApi(new MoreGameListListener(page),
                GameSubscriberActivity.commendExtra, page);
    }


    public class MoreGameListListener extends BaseHttpListener<LaosijiResphone<GameBean>> {
        private int page;

        public MoreGameListListener(int page) {
            this.page = page;
        }

        @Override
        public void onSuccess(LaosijiResphone<GameBean> msg) {
            // The games list is forwarded as is, including null.
            listener.onSuccess(msg.getGames());
        }

        @Override
        public void onError(Throwable e) {
            listener.onError(e);

        }

        @Override
        public void onFinish() {
            listener.onFinish();
        }
    }
}
