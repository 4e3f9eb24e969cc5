/*
 * Keeps one shared in-memory copy of the gift search history loaded from SearchGiftHistoryDBUtil.
 * Each change is written to the database first. clear then empties the cached list in place, while
 * insert and deleteItem reload it, so getHistory may return a new list object after those calls.
 */
package app.gift;

import com.sw.ugames.bean.SearchGiftHistoryBean;
import com.sw.ugames.db.SearchGiftHistoryDBUtil;

import java.util.List;

public class GiftSearchHistory {
    private static GiftSearchHistory instance = new GiftSearchHistory();

    /**
     * Caps how many rows the search adapters show; this class does not trim the stored entries to
     * it.
     */
    public static final int MAX_SIZE = 10;

    private List<SearchGiftHistoryBean> history;

    private GiftSearchHistory() {
        history = loadHistory();
    }

    public static GiftSearchHistory getInstance() {
        return instance;
    }

    private List<SearchGiftHistoryBean> loadHistory() {
        return SearchGiftHistoryDBUtil.load();
    }

    public void clear() {
        SearchGiftHistoryDBUtil.clear();
        history.clear();
    }

    public int size() {
        return history.size();
    }

    public void deleteItem(SearchGiftHistoryBean bean) {
        SearchGiftHistoryDBUtil.delete(bean);
        history = loadHistory();
    }

    public void insert(String key) {
        SearchGiftHistoryDBUtil.insert(new SearchGiftHistoryBean(key));
        history = loadHistory();
    }

    public List<SearchGiftHistoryBean> getHistory() {
        return history;
    }
}
