/*
 * Caches game type lists in memory under a tab or type key and serves them to the UI.
 * loadGameTypes answers from the cache when a non-empty list is stored; otherwise it calls
 * GetGameTypeApi with a GameTypesListener, which stores the result under the same key and forwards
 * it. The query methods only read the map: getGameTypes copies a list, getRecommendedTypes filters
 * one, and getGameTypeNames turns an id string into names using the TYPE_MAIN or TYPE_SECONDARY
 * list. Until a load for a key has succeeded, every query for that key returns an empty result.
 */
package app.game;

import android.text.TextUtils;
import android.util.SparseArray;

import com.sw.ugames.bean.LaosijiResphone;
import com.sw.ugames.bean.TitleBean;
import com.sw.ugames.net.api.api.GetGameTypeApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameTypeCache {
    public static final Integer TYPE_MAIN = 0;
    public static final Integer TYPE_SECONDARY = 1;
    private final String TAG = GameTypeCache.class.getSimpleName();
    /**
     * Keyed by tab position or by TYPE_MAIN and TYPE_SECONDARY; lists are only ever put here by
     * GameTypesListener.onSuccess.
     */
    private final Map<Integer, List<TitleBean>> typeCache = new HashMap<>();

    private static GameTypeCache INSTANCE = new GameTypeCache();

    public static GameTypeCache getInstance() {
        return INSTANCE;
    }

    public List<TitleBean> getGameTypes(int tabPosition) {
        List<TitleBean> gameTypes = typeCache.get(tabPosition);
        // A fresh list, so callers can change it without touching the cached one.
        List<TitleBean> result = new ArrayList<>();
        if (gameTypes != null) {
            result.addAll(gameTypes);
        }
        return result;
    }

    public String[] getGameTypeNames(String gameTypes, boolean main) {
        List<TitleBean> cacheList = typeCache.get(main ? TYPE_MAIN : TYPE_SECONDARY);
        String[] types = new String[0];
        if (!TextUtils.isEmpty(gameTypes) && cacheList != null && cacheList.size() > 0) {
            List<String> typesList = new ArrayList<>();
            SparseArray<String> mapping = new SparseArray<>();
            for (TitleBean bean : cacheList) {
                mapping.put(bean.getId(), bean.getName());
            }
            // Example: with the cache mapping 3 to a name and holding no entry for 7, "3,7,x"
            // yields one name; 7 finds nothing and is dropped, and x fails to parse and is skipped
            // after its trace is printed.
            String[] ids = gameTypes.contains(",") ? gameTypes.split(",") : new String[]{gameTypes};
            for (String id : ids) {
                try {
                    String type = mapping.get(Integer.parseInt(id));
                    if (type != null) {
                        typesList.add(type);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            types = typesList.toArray(new String[typesList.size()]);
        }
        return types;
    }

    /**
     * 获取推荐的游戏标签
     */
    public List<TitleBean> getRecommendedTypes(int tabPosition) {
        List<TitleBean> gameTypes = typeCache.get(tabPosition);
        List<TitleBean> result = new ArrayList<>();
        if (gameTypes != null) {
            for (TitleBean type : gameTypes) {
                if(type.isRecommend()) {
                    result.add(type);
                }
            }
        }
        return result;
    }

    /**
     * 加载游戏标签数据
     */
    public void loadGameTypes(Integer tag, BaseHttpListener<List<TitleBean>> listener) {
        List<TitleBean> typeList = typeCache.get(tag);
        // An empty stored list counts as a miss and triggers a new request; a hit calls back at
        // once with the cached list itself, not a copy.
        if (typeList != null && typeList.size() != 0) {
            listener.onSuccess(typeList);
        } else {
            new GetGameTypeApi(new GameTypesListener(tag, listener), tag).doAction();
        }
    }

    /**
     * It does not override onError, so a failed request stores nothing and the next loadGameTypes
     * call for that tag requests again.
     */
    public class GameTypesListener extends BaseHttpListener<LaosijiResphone<TitleBean>> {
        private int typeId;
        public BaseHttpListener<List<TitleBean>> listener;

        public GameTypesListener(Integer tag, BaseHttpListener<List<TitleBean>> listener) {
            super();
            this.typeId = tag;
            this.listener = listener;
        }

        @Override
        public void onSuccess(LaosijiResphone<TitleBean> titleBeanLaosijiResphone) {
            // The cache keeps its own copy while the listener receives the response list, so
            // changes the listener makes do not reach the cache.
            List<TitleBean> newData = new ArrayList<>(titleBeanLaosijiResphone.getGameTypes());
            typeCache.put(typeId, newData);
            if(listener != null) {
                listener.onSuccess(titleBeanLaosijiResphone.getGameTypes());
            }
        }
    }
}
