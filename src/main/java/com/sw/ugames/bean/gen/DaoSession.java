/*
 * Turns the master's shared DAO configs into the DAOs of one session. Each config is cloned before
 * its identity scope is set, so sessions made from the same DaoMaster keep separate caches. Each
 * DAO is built from its clone and registered under its entity class, so the session's generic
 * insert, load and delete calls can find it.
 */
package com.sw.ugames.bean.gen;

import com.sw.ugames.bean.SearchGameHistoryBean;
import com.sw.ugames.bean.SearchGiftHistoryBean;
import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.db.DownInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The DAOs of one database session, with their identity scopes.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig downInfoDaoConfig;
    private final DaoConfig searchGameHistoryBeanDaoConfig;
    private final DaoConfig searchGiftHistoryBeanDaoConfig;

    private final DownInfoDao downInfoDao;
    private final SearchGameHistoryBeanDao searchGameHistoryBeanDao;
    private final SearchGiftHistoryBeanDao searchGiftHistoryBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // daoConfigMap.get returns null for a DAO class the master never registered, and clone()
        // would then throw a NullPointerException.
        downInfoDaoConfig = daoConfigMap.get(DownInfoDao.class).clone();
        downInfoDaoConfig.initIdentityScope(type);

        downInfoDao = new DownInfoDao(downInfoDaoConfig, this);

        registerDao(DownInfo.class, downInfoDao);

        searchGameHistoryBeanDaoConfig = daoConfigMap.get(SearchGameHistoryBeanDao.class).clone();
        searchGameHistoryBeanDaoConfig.initIdentityScope(type);
        searchGiftHistoryBeanDaoConfig = daoConfigMap.get(SearchGiftHistoryBeanDao.class).clone();
        searchGiftHistoryBeanDaoConfig.initIdentityScope(type);

        searchGameHistoryBeanDao = new SearchGameHistoryBeanDao(searchGameHistoryBeanDaoConfig, this);
        searchGiftHistoryBeanDao = new SearchGiftHistoryBeanDao(searchGiftHistoryBeanDaoConfig, this);

        registerDao(SearchGameHistoryBean.class, searchGameHistoryBeanDao);
        registerDao(SearchGiftHistoryBean.class, searchGiftHistoryBeanDao);
    }

    public void clear() {
        // After clear, entities that callers already hold are no longer cached, so the next load
        // of the same row builds a new object instead of returning them.
        downInfoDaoConfig.clearIdentityScope();
        searchGameHistoryBeanDaoConfig.clearIdentityScope();
        searchGiftHistoryBeanDaoConfig.clearIdentityScope();
    }

    public DownInfoDao getDownInfoDao() {
        return downInfoDao;
    }

    public SearchGameHistoryBeanDao getSearchGameHistoryBeanDao() {
        return searchGameHistoryBeanDao;
    }

    public SearchGiftHistoryBeanDao getSearchGiftHistoryBeanDao() {
        return searchGiftHistoryBeanDao;
    }
}
