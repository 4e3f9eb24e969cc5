/*
 * Backs a game detail screen with three LiveData fields. loadGameDetail records the game id,
 * requests the detail, and 500 ms later requests an H5-tagged game list on the activity's UI
 * thread. The list callback cuts any list longer than four down to four randomly drawn games that
 * skip the current game, then publishes the result. collectGift only forwards an item and the
 * caller's listener to CollectGiftApi; bagDetailLiveData is not written by anything here.
 */
package app.game.list;

import android.app.Activity;
import android.util.Log;

import com.sw.ugames.bean.GameBagDetails;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.GameDetailsResponse;
import com.sw.ugames.bean.LaosijiResphone;
import com.sw.ugames.net.api.api.CollectGiftApi;
import com.sw.ugames.net.api.api.GetGameDetailApi;
import com.sw.ugames.net.api.api.GetGameListApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class GameDetailViewModel extends ViewModel {

    public final MutableLiveData<GameDetailsResponse> detailLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<GameBean>> gameListLiveData = new MutableLiveData<>();
    public final MutableLiveData<GameBagDetails> bagDetailLiveData = new MutableLiveData<>();

    /**
     * Set by loadGameDetail before either request starts, so pickRandomGames can leave out the
     * game being shown.
     */
    public int gameId;

    public BaseHttpListener<GameDetailsResponse> detailListener = new BaseHttpListener<GameDetailsResponse>() {
        @Override
        public void onSuccess(GameDetailsResponse detailsResponse) {
            detailLiveData.setValue(detailsResponse);
        }
    };

    public BaseHttpListener<LaosijiResphone<GameBean>> gameListListener = new BaseHttpListener<LaosijiResphone<GameBean>>() {
        @Override
        public void onSuccess(LaosijiResphone<GameBean> msg) {
            List<GameBean> beanList = msg.getGames();
            if (beanList != null) {
                // Lists of four or fewer are published as received, with no filtering by gameId.
                if (beanList.size() > 4) {
                    beanList = pickRandomGames(beanList);
                }

                gameListLiveData.setValue(beanList);
            }
        }
    };

    // 随机抽取四个
    private List<GameBean> pickRandomGames(List<GameBean> playGameInfos) {
        // Draws without replacement by removing from the caller's list, so that list shrinks as
        // games are picked. On a match with gameId, size and i both go down, which keeps the bound
        // equal to the remaining length and repeats the pass. Example: with 10 games, if the first
        // pick is the current game, size becomes 9 and i returns to 0, so the next draw is
        // nextInt(9) over the 9 games left.
        List<GameBean> gameList = new ArrayList<>();
        int size = playGameInfos.size();
        Random random = new Random();
        for (int i = 0; i < 4; i++) {
            GameBean bean = playGameInfos.remove(random.nextInt(size - i));
            if (bean.getGameId() == gameId) {
                Log.d(getClass().getSimpleName(), "gameBean.gameId = " + bean.getGameId());
                size--;
                i--;
                continue;
            }
            gameList.add(bean);
        }
        return gameList;
    }

    public void collectGift(GameBagDetails item, BaseHttpListener<GameBagDetails> listener) {
        new CollectGiftApi(listener, item).doAction();
    }

    public void loadGameDetail(final Activity activity, int gameId) {
        this.gameId = gameId;
        new GetGameDetailApi(detailListener, gameId).doAction();

        // TimerTask runs on the Timer's own thread, so the list request is posted back to the
        // activity's UI thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(() -> loadGameList());
            }
        }, 500);
    }

    private void loadGameList() {
        GetGameListApi api = new GetGameListApi(gameListListener);
        api.setGameTag("H5_KEY");
        api.doAction();
    }

}
