/*
 * Exposes main-type title beans from GameTypeCache. getTitles reads the recommended types directly
 * from the cache. loadTitles asks the cache to load them and report to titleListener, which pushes
 * them into titleLiveData.
 */
package app.game.list;

import com.sw.ugames.bean.TitleBean;
import com.sw.ugames.net.listener.BaseHttpListener;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.game.GameTypeCache;

import java.util.List;

public class TitleViewModel extends ViewModel {

    public final MutableLiveData<List<TitleBean>> titleLiveData = new MutableLiveData<>();

    public BaseHttpListener<List<TitleBean>> titleListener = new BaseHttpListener<List<TitleBean>>() {
        @Override
        public void onSuccess(List<TitleBean> list) {
            // A null result leaves the previous titles in the LiveData.
            if (list != null) {
                titleLiveData.setValue(list);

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
