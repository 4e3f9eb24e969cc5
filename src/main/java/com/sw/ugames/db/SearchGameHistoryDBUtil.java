/*
 * Depends on GreenDaoManager.init having run first, since every method starts from getDaoSession.
 */
package com.sw.ugames.db;

import com.sw.ugames.bean.SearchGameHistoryBean;
import com.sw.ugames.bean.gen.SearchGameHistoryBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 用于添加，删除游戏搜索历史的数据库工具类
 * @see SearchGameHistoryBean
 */

public class SearchGameHistoryDBUtil {

    // 删除所有记录
    public static void clear() {
        GreenDaoManager.getDaoSession().getSearchGameHistoryBeanDao().deleteAll();
    }

    // 删除单个记录
    public static void delete(SearchGameHistoryBean bean) {
        GreenDaoManager.getDaoSession().getSearchGameHistoryBeanDao().delete(bean);
    }

    // 插入记录，如果key一样则先删除旧记录
    public static void insert(SearchGameHistoryBean bean) {
        AbstractDao<SearchGameHistoryBean, Long> dao = GreenDaoManager.getDaoSession().getSearchGameHistoryBeanDao();
        // unique() throws if more than one row matches. Removing the match before each insert
        // keeps each key to one row, as long as writes go through this method.
        SearchGameHistoryBean existing = dao.queryBuilder().where(SearchGameHistoryBeanDao.Properties.Key.eq(bean.getKey())).unique();
        if (existing != null) {
            delete(existing);
        }
        dao.insert(bean);
    }

    // 加载最多10条记录，按id排序
    public static List<SearchGameHistoryBean> load() {
        // The sort comes before the limit, so this returns the ten highest ids, newest first.
        // Older rows stay in the table.
        return GreenDaoManager.getDaoSession().getSearchGameHistoryBeanDao().queryBuilder().limit(10).orderDesc(SearchGameHistoryBeanDao.Properties.Id).build().list();
    }
}
