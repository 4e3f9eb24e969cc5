/*
 * Supplies the more-games list to the paged list base. loadPage keeps the caller's listener and
 * requests the page with moreGameListener. That listener forwards errors and finish events and, on
 * success, passes on only the game list from the response.
 */
package app.game.vm;

import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.LaosijiResphone;
import com.sw.ugames.net.api.BaseListRequestApi;
import com.sw.ugames.net.api.api.GetMoreGameListApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import app.base.list.PagedListViewModel;

public class MoreGameViewModel extends PagedListViewModel<GameBean> {
    private BaseHttpListener listener;
    public BaseHttpListener<LaosijiResphone<GameBean>>
            moreGameListener = new BaseHttpListener<LaosijiResphone<GameBean>>() {
        @Override
        public void onError(Throwable e) {
            MoreGameViewModel.getListener(MoreGameViewModel.this).onError(e);
        }

        @Override
        public void onFinish() {
            MoreGameViewModel.getListener(MoreGameViewModel.this).onFinish();
        }

        @Override
        public void onSuccess(LaosijiResphone<GameBean> bean) {
            MoreGameViewModel.getListener(MoreGameViewModel.this).onSuccess(bean.getGames());
        }
    };

    public static BaseHttpListener getListener(MoreGameViewModel viewModel) {
        return viewModel.listener;
    }

    @Override
    public BaseListRequestApi loadPage(int page, BaseHttpListener listener) {
        this.listener = listener;
        // The request takes the page number as a string, so page 2 is sent as "2".
        return new GetMoreGameListApi(this.moreGameListener, String.valueOf(page));
    }
}
