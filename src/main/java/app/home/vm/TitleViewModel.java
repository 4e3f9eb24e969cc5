/*
 * Gives the screen secondary game-type titles from GameTypeCache, read directly through getTitles
 * or loaded through loadTitles. A load delivers its result to titleListener, which posts it to
 * titles.
 */
package app.home.vm;

import com.sw.ugames.bean.TitleBean;
import com.sw.ugames.net.listener.BaseHttpListener;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.game.GameTypeCache;

import java.util.List;

public class TitleViewModel extends ViewModel {

    public final MutableLiveData<List<TitleBean>> titles = new MutableLiveData<>();

    public List<TitleBean> getTitles() {
        return GameTypeCache.getInstance().getRecommendedTypes(GameTypeCache.TYPE_SECONDARY);
    }

    public void loadTitles() {
        GameTypeCache.getInstance().loadGameTypes(GameTypeCache.TYPE_SECONDARY, titleListener);
    }

    public BaseHttpListener<List<TitleBean>> titleListener = new BaseHttpListener<List<TitleBean>>() {
        @Override
        public void onSuccess(List<TitleBean> bean) {
            // A null result leaves the previous titles in place.
            if (bean != null) titles.setValue(bean);
        }
    };
}
