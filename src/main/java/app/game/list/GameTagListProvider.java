/*
 * Supplies tag-filtered game pages to a paged list. loadPage returns null, so requests come only
 * from createTagRequest, which builds a single GetGameListApi with game type "1" on first use and
 * then only changes its tag. resultListener turns each response into a List<Object> and forwards
 * success, error and finish to the listener passed most recently.
 */
package app.game.list;

import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.LaosijiResphone;
import com.sw.ugames.net.api.BaseListRequestApi;
import com.sw.ugames.net.api.api.GetGameListApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import app.base.list.PagedListViewModel;
import app.ui.common.CountedData;

import java.util.ArrayList;
import java.util.List;

public class GameTagListProvider extends PagedListViewModel<Object> {

    private GetGameListApi gameListApi;

    private BaseHttpListener listener;

    @Override
    public BaseListRequestApi loadPage(int page, BaseHttpListener listener) {
        return null;
    }

    @Override
    public BaseListRequestApi createTagRequest(String tag, BaseHttpListener listener) {
        // Overwritten on each call, so the shared resultListener always reports to the latest
        // caller.
        this.listener = listener;
        if (gameListApi == null) {
            gameListApi = new GetGameListApi(resultListener);
            gameListApi.setGameType("1");
        }
        gameListApi.setGameTag(tag);
        return gameListApi;
    }

    public BaseHttpListener<LaosijiResphone<GameBean>> resultListener = new BaseHttpListener<LaosijiResphone<GameBean>>() {
        @Override
        public void onSuccess(LaosijiResphone<GameBean> msg) {
            List<Object> list = new ArrayList<>();
            // The empty CountedData header is added only on a refresh, so the first page starts
            // with one header item and later pages carry only games.
            if (gameListApi.isRefresh()) {
                list.add(new CountedData(""));
            }
            // A null games list still forwards a list: either empty or holding just the header.
            if (msg.getGames() != null) {
                list.addAll(msg.getGames());
            }
            listener.onSuccess(list);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            listener.onError(e);
        }

        @Override
        public void onFinish() {
            listener.onFinish();
        }
    };
}
