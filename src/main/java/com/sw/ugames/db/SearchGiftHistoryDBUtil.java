/*
 * Keeps gift search history through the shared greenDAO session, one row per key, and reads back
 * the ten newest.
 */
package com.sw.ugames.db;

import com.sw.ugames.bean.SearchGiftHistoryBean;
import com.sw.ugames.bean.gen.SearchGiftHistoryBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class SearchGiftHistoryDBUtil {

    public static void clear() {
        GreenDaoManager.getDaoSession().getSearchGiftHistoryBeanDao().deleteAll();
    }

    public static void delete(SearchGiftHistoryBean bean) {
        // Deletes by the bean's key, that is, its id, so the bean must come from the database or
        // carry its id.
        GreenDaoManager.getDaoSession().getSearchGiftHistoryBeanDao().delete(bean);

    }

    public static void insert(SearchGiftHistoryBean bean) {
        AbstractDao<SearchGiftHistoryBean, Long> dao = GreenDaoManager.getDaoSession().getSearchGiftHistoryBeanDao();
        // If a matching row exists, it is removed before the insert, so the key re-enters as a new
        // row.
        SearchGiftHistoryBean existing = dao.queryBuilder().where(SearchGiftHistoryBeanDao.Properties.Key.eq(bean.getKey())).unique();
        if (existing != null) {
            delete(existing);
        }
        dao.insert(bean);
    }

    public static List<SearchGiftHistoryBean> load() {
        // orderDesc on Id together with limit(10) returns the ten highest ids, highest first.
        return GreenDaoManager.getDaoSession().getSearchGiftHistoryBeanDao().queryBuilder().limit(10).orderDesc(SearchGiftHistoryBeanDao.Properties.Id).build().list();
    }
}
