package app.game.list;

import com.sw.ugames.bean.TitleBean;
import com.sw.ugames.net.listener.BaseHttpListener;

import f.r.d0;
import f.r.u;

import app.game.GameTypeCache;

import java.util.List;

/**
 * Publishes the main game type titles, using the GameTypeCache copy when one is already held.
 */
public class TitleViewModel extends d0 {

    public final u<List<TitleBean>> titleLiveData = new u<>();

    public BaseHttpListener<List<TitleBean>> titleListener = new BaseHttpListener<List<TitleBean>>() {
        @Override
        public void onSuccess(List<TitleBean> list) {
            // A null result leaves the last published titles in place.
            if (list != null) {
                titleLiveData.p(list);

            }
        }
    };

    public List<TitleBean> getTitles() {
        return GameTypeCache.getInstance()
                .getRecommendedTypes(GameTypeCache.TYPE_MAIN);
    }

    public void loadTitles() {
        GameTypeCache.getInstance().loadGameTypes(GameTypeCache.TYPE_MAIN, titleListener);
    }

}
