/*
 * Loads the home screen in two steps: loadPage returns a home request, and its success starts a
 * game-list request. The game response either rebuilds the whole item list from the stored home
 * sections plus the games, when the game request is a refresh, or appends the new games for
 * load-more. The items, loadState and errorState holders come from the parent class and are
 * updated on each response. gameListApi is created once and reused by loadMore.
 */
package app.home.vm;

import com.sw.ugames.R;
import com.sw.ugames.bean.AdBean;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.HomeBean;
import com.sw.ugames.bean.LaosijiResphone;
import com.sw.ugames.bean.PopBean;
import com.sw.ugames.net.api.BaseListRequestApi;
import com.sw.ugames.net.api.api.GetGameListApi;
import com.sw.ugames.net.api.api.GetHomeApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import androidx.lifecycle.MutableLiveData;

import app.base.list.PagedListViewModel;

import app.ui.common.CountedData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class HomeListViewModel  extends PagedListViewModel<CountedData> {

    private HomeBean homeBean;

    public final MutableLiveData<HomeBean> homeLiveData = new MutableLiveData<>();

    public BaseHttpListener<LaosijiResphone<GameBean>> gameListListener = new BaseHttpListener<LaosijiResphone<GameBean>>(){
        @Override
        public void onSuccess(LaosijiResphone<GameBean> t ) {

            // The game api's refresh flag picks the branch: a full rebuild or an append.
            if(gameListApi.isRefresh()){
                // If no home response has been stored yet, buildHomeItems returns null and the
                // items become null.
                items.setValue(buildHomeItems(homeBean,t.getGames())) ;
            }else{
                if(t.getGames() != null && !t.getGames().isEmpty()){
                    // A non-empty page sets loadState to 2 and an empty or null page sets it to 4;
                    // the list is left as it was.
                    loadState.setValue(2);
                    for(GameBean bean : t.getGames()){
                        // Appending assumes an earlier refresh has already put a list into items.
                        items.getValue().add(new CountedData(bean, R.layout.item_app_all_game)) ;
                    }
                    // 通知列表数据改变了。
                    items.setValue(items.getValue());
                }else{
                    loadState.setValue(4);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed game request sets loadState to 3 and leaves the items as they are.
            loadState.setValue(3);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

    } ;
    private GetGameListApi gameListApi;

    public BaseHttpListener<HomeBean> homeListener = new BaseHttpListener<HomeBean>(){
        @Override
        public void onSuccess(HomeBean bean) {
            // The api is created on the first home response only, so later refreshes and loadMore
            // calls share its paging state.
            if(gameListApi == null){
                gameListApi = new GetGameListApi(gameListListener);
                gameListApi.setGameType("2,3");
            }
            gameListApi.doAction();
            homeBean = bean;
            // loadState is set to 0 when the home data arrives, before the game list has returned.
            loadState.setValue(0);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A home failure sets errorState and sets loadState to 1, and no game request is made.
            errorState.setValue(true);
            loadState.setValue(1);
        }
    };

    /**
     * This does nothing until the first home response has created gameListApi.
     */
    public void loadMore(){
        if(gameListApi!= null) gameListApi.doLoadMore();
    }

    private BaseHttpListener listener;
    @Override
    public BaseListRequestApi loadPage(int page, BaseHttpListener listener) {
        this.listener = listener;
        return new GetHomeApi(1,homeListener) ;
    }

    @org.jetbrains.annotations.NotNull
    private Map<String,Object> packAds(List<AdBean> ico, List<AdBean> banner){
        Map<String,Object> map = new HashMap<>(2) ;
        map.put("ico", ico);
        map.put("banner", banner) ;
        return map;
    }


    /**
     * Null or empty input returns null, while a list with no shown pops returns an empty list;
     * pickRandomPop treats both as nothing to pick.
     */
    private List<PopBean> filterShowPops(List<PopBean> pops) {
        if (pops == null || pops.size() == 0) return null;
        List<PopBean> shows = new ArrayList<>();
        for (PopBean pop: pops) {
            if (pop.isShow()) shows.add(pop);
        }
        return shows;
    }

    private PopBean pickRandomPop(List<PopBean> pops) {
        List<PopBean> showPops = filterShowPops(pops);
        if (showPops != null) {
            int count = showPops.size();
            if (count != 0) {
                // A new Random is made on each call; with three shown pops, nextInt(3) picks index
                // 0, 1 or 2.
                return showPops.get(new Random().nextInt(count));
            }
        }
        return null;
    }

    /**
     * Also publishes the home bean to homeLiveData as a side effect. Sections are added in a fixed
     * order, and empty ones are skipped.
     */
    private List buildHomeItems(HomeBean home, List<GameBean> games) {
        if(home== null) return null ;
        homeLiveData.setValue(home);
        List list = new ArrayList() ;
        if (home.getLunbo() != null && !home.getLunbo().isEmpty()) {
            list.add(new CountedData(home.getLunbo(), R.layout.item_app_banner));
        }
        if (home.getP1Ad() != null && !home.getP1Ad().isEmpty()) {
            list.add(new CountedData(home.getP1Ad(), R.layout.item_app_1));
        }
        if (home.getP2() != null && !home.getP2().isEmpty()) {
            list.add(new CountedData(home.getP2(), R.layout.item_app_2));
        }
        if (home.getP3Icon() != null && !home.getP3Icon().isEmpty()) {
            list.add(new CountedData(home.getP3Icon(), R.layout.item_app_3));
        }
        if (home.getP4Icon() != null && !home.getP4Icon().isEmpty()) {
            list.add(new CountedData(home.getP4Icon(), R.layout.item_app_4));
        }
        if (home.getP5Banner() != null && !home.getP5Banner().isEmpty()) {
            list.add(new CountedData(home.getP5Banner(), R.layout.item_app_5));
        }

        // 组织listview
        list.add(new CountedData("", R.layout.item_all_game_title));
        // A null games list adds no game rows.
        if (games != null) for (GameBean game: games) {
            list.add(new CountedData(game, R.layout.item_app_all_game));
        }
        return list ;
    }
}
