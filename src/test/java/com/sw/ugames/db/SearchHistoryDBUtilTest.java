/*
 * Each test initialises GreenDaoManager with the Robolectric application, then works through the
 * game and gift history DBUtil classes by insert, load and clear. Running under a plain
 * Application keeps the app's own Application class from starting.
 */
package com.sw.ugames.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.sw.ugames.bean.SearchGameHistoryBean;
import com.sw.ugames.bean.SearchGiftHistoryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Search history in SQLite through greenDAO: newest first, one row per key, at most 10, cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchHistoryDBUtilTest {

    @Test
    public void gameHistoryKeepsNewestFirstWithoutDuplicates() {
        // Must come before any DBUtil call; every test has a fresh application, so it is called
        // again.
        GreenDaoManager.init(RuntimeEnvironment.getApplication());
        SearchGameHistoryDBUtil.insert(new SearchGameHistoryBean("apple"));
        SearchGameHistoryDBUtil.insert(new SearchGameHistoryBean("pear"));
        // Inserting apple again moves it to the front instead of adding a second row.
        SearchGameHistoryDBUtil.insert(new SearchGameHistoryBean("apple"));
        List<SearchGameHistoryBean> list = SearchGameHistoryDBUtil.load();
        assertEquals(2, list.size());
        assertEquals("apple", list.get(0).getKey());
        assertEquals("pear", list.get(1).getKey());

        // k0 to k11 on top of apple and pear gives 14 keys; the 10 kept are k11 down to k2, and
        // k1, k0, apple and pear drop out.
        for (int i = 0; i < 12; i++) SearchGameHistoryDBUtil.insert(new SearchGameHistoryBean("k" + i));
        assertEquals(10, SearchGameHistoryDBUtil.load().size());
        assertEquals("k11", SearchGameHistoryDBUtil.load().get(0).getKey());

        SearchGameHistoryDBUtil.clear();
        assertTrue(SearchGameHistoryDBUtil.load().isEmpty());
    }

    @Test
    public void giftHistoryIsKeptApartFromGameHistory() {
        GreenDaoManager.init(RuntimeEnvironment.getApplication());
        // A game row is added first, so the end of the test can show that clearing gifts leaves
        // it.
        SearchGameHistoryDBUtil.insert(new SearchGameHistoryBean("game"));
        SearchGiftHistoryDBUtil.insert(new SearchGiftHistoryBean("gift"));
        // A duplicate gift key still leaves a single row.
        SearchGiftHistoryDBUtil.insert(new SearchGiftHistoryBean("gift"));
        assertEquals(1, SearchGiftHistoryDBUtil.load().size());
        assertEquals("gift", SearchGiftHistoryDBUtil.load().get(0).getKey());
        SearchGiftHistoryDBUtil.clear();
        assertTrue(SearchGiftHistoryDBUtil.load().isEmpty());
        assertEquals(1, SearchGameHistoryDBUtil.load().size());
    }
}
