/*
 * Keeps one shared in-memory copy of the game search history loaded from SearchGameHistoryDBUtil.
 * Each change is written to the database first. clear then empties the cached list in place, while
 * insert and deleteItem reload it, so getHistory may return a new list object after those calls.
 */
package app.gift;

import com.sw.ugames.bean.SearchGameHistoryBean;
import com.sw.ugames.db.SearchGameHistoryDBUtil;

import java.util.List;

public class GameSearchHistory {
    private static GameSearchHistory instance = new GameSearchHistory();

    /**
     * Caps how many rows the search adapters show; this class does not trim the stored entries to
     * it.
     */
    public static final int MAX_SIZE = 10;

    private List<SearchGameHistoryBean> history;

    private GameSearchHistory() {
        history = loadHistory();
    }

    public static GameSearchHistory getInstance() {
        return instance;
    }

    private List<SearchGameHistoryBean> loadHistory() {
        return SearchGameHistoryDBUtil.load();
    }

    public void clear() {
        SearchGameHistoryDBUtil.clear();
        history.clear();
    }

    public int size() {
        return history.size();
    }

    public void deleteItem(SearchGameHistoryBean bean) {
        SearchGameHistoryDBUtil.delete(bean);
        history = loadHistory();
    }

    public void insert(String key) {
        SearchGameHistoryDBUtil.insert(new SearchGameHistoryBean(key));
        history = loadHistory();
    }

    public List<SearchGameHistoryBean> getHistory() {
        return history;
    }
}
