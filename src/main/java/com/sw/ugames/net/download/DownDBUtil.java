/*
 * Keeps download records both in the greenDAO table reached through ShoukaApplication's DAO
 * session and in three static in-memory views: records still in progress, records of installed
 * games, and an index by package name. The class initializer fills both lists, so the first use of
 * the class queries the database and checks each installed game against the package manager. Every
 * write goes to the table first. It then patches the lists and the index, so later lookups by
 * package name return the same instance the download code is changing. update and delete only act
 * on records that already carry a database id.
 */
package com.sw.ugames.net.download;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.sw.ugames.app.ShoukaApplication;
import com.sw.ugames.event.EventManager;
import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.db.DownInfoDao;

import app.util.AppNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DownDBUtil {
    /**
     * Records whose state is neither OPEN nor UPDATE, with records added by insert placed at the
     * front. Entries are the same objects stored in map.
     */
    private static final List<DownInfo> tasking = new ArrayList<>();
    /**
     * Records in OPEN or UPDATE state whose package is still installed. They are loaded oldest
     * install first, and later installs are pushed to the front.
     */
    private static final List<DownInfo> installedGames = new ArrayList<>();
    /**
     * Maps a package name to the single shared DownInfo instance. Every record placed in either
     * list is also put here, but the index may also hold records that are in neither list.
     */
    private static final HashMap<String, DownInfo> map = new HashMap<>();

    static {
        loadTasking();
        loadInstalledGames();
    }

    /**
     * Only moves a record that is already indexed into the installed list. An unknown package
     * name, or one already in the list, is ignored, and the record stays in tasking if it is
     * there.
     */
    public static void addInstalledGames(String packageName) {
        if (map.containsKey(packageName)) {
            DownInfo info = map.get(packageName);
            if (!installedGames.contains(info)) {
                installedGames.add(0, info);
            }
        }
    }

    /**
     * Returns the stored row for the same package if one exists, otherwise the argument itself,
     * and never touches the caches.
     */
    public static DownInfo convert(DownInfo info) {
        DownInfoDao downInfoDao = ShoukaApplication.getDaoSession().getDownInfoDao();
        DownInfo unique = downInfoDao.queryBuilder().where(DownInfoDao.Properties.PackageName.eq(info.getPackageName())).unique();
        if (unique != null) {
            return unique;
        }
        return info;
    }

    /**
     * A record without an id was never written, so it is also left in the caches. The lists drop
     * entries by equals and the index drops them by package name.
     */
    public static void delete(DownInfo info) {
        if (info.getId() != null) {
            DownInfoDao downInfoDao = ShoukaApplication.getDaoSession().getDownInfoDao();
            downInfoDao.delete(info);
            tasking.remove(info);
            installedGames.remove(info);
            map.remove(info.getPackageName());
        }
    }

    /**
     * Checks the cache first. On a miss, an empty or null package name skips the query and returns
     * null, and a row that is found is indexed so the next lookup returns the same object.
     */
    public static DownInfo findByPackageName(String packageName) {
        if (map.containsKey(packageName)) {
            return map.get(packageName);
        } else {
            DownInfo info = null;
            DownInfoDao downInfoDao = ShoukaApplication.getDaoSession().getDownInfoDao();
            if (!TextUtils.isEmpty(packageName)) {
                info = downInfoDao.queryBuilder().where(DownInfoDao.Properties.PackageName.eq(packageName)).unique();
            }
            if (info != null) {
                putCache(info);
            }
            return info;
        }
    }

    public static void insert(DownInfo info) {
        DownInfoDao downInfoDao = ShoukaApplication.getDaoSession().getDownInfoDao();
        // Package name acts as the unique key, since unique() expects at most one matching row.
        DownInfo unique = downInfoDao.queryBuilder().where(DownInfoDao.Properties.PackageName.eq(info.getPackageName())).unique();
        if (unique == null) {
            // Clears any id carried over so the DAO assigns a new one.
            info.setId(null);
            downInfoDao.insert(info);
            tasking.add(0, info);
            map.put(info.getPackageName(), info);
        } else {
            info.setId(unique.getId());
            update(info);
            // Example: the index holds instance A, which sits at position 2 of tasking, and B
            // arrives with the same package. B takes position 2 in place of A and then replaces A
            // in the index, so no list keeps the old object.
            DownInfo cached = map.get(info.getPackageName());
            if (cached != null && cached != info) {
                int index = tasking.indexOf(cached);
                if (index >= 0) {
                    tasking.set(index, info);
                }
                index = installedGames.indexOf(cached);
                if (index >= 0) {
                    installedGames.set(index, info);
                }
            }
            putCache(info);
        }
    }

    /**
     * Unlike findByPackageName, this always queries and overwrites the cached instance with the
     * fresh row.
     */
    public static DownInfo loadByPackageName(String packageName) {
        DownInfoDao downInfoDao = ShoukaApplication.getDaoSession().getDownInfoDao();
        DownInfo unique = downInfoDao.queryBuilder().where(DownInfoDao.Properties.PackageName.eq(packageName)).unique();
        if (unique != null) {
            putCache(unique);
        }
        return unique;
    }

    public static List<DownInfo> loadInstalledGames() {
        // Only loads when the list is empty, so a list that has been emptied is refilled from the
        // table on the next call.
        if (installedGames.isEmpty()) {
            DownInfoDao downInfoDao = ShoukaApplication.getDaoSession().getDownInfoDao();
            List<DownInfo> list = downInfoDao.queryBuilder().whereOr(DownInfoDao.Properties.StateInte.eq(DownState.OPEN.getState()),
                    DownInfoDao.Properties.StateInte.eq(DownState.UPDATE.getState()))
                    .orderAsc(DownInfoDao.Properties.InstallTime).list();
            installedGames.addAll(list);
            Iterator<DownInfo> iterator = installedGames.iterator();
            while (iterator.hasNext()) {
                DownInfo next = iterator.next();
                PackageInfo packageInfo = AppNavigator.getPackageInfo2(ShoukaApplication.getInstance(), next.getPackageName());
                // The entry is removed through the iterator first, so the removal inside delete no
                // longer finds it and the loop can go on. The row is deleted because the package
                // is no longer on the device.
                if (packageInfo == null) {
                    iterator.remove();
                    DownDBUtil.delete(next);
                    continue;
                } else {
                    // Keeps InstallTime equal to the package manager's lastUpdateTime, which is
                    // the value this list is ordered by.
                    if (next.getInstallTime() != packageInfo.lastUpdateTime) {
                        next.setInstallTime(packageInfo.lastUpdateTime);
                        update(next);
                    }
                }
                putCache(next);
            }
        }
        return installedGames;
    }

    public static List<DownInfo> loadTasking() {
        if (tasking.size() == 0) {
            DownInfoDao downInfoDao = ShoukaApplication.getDaoSession().getDownInfoDao();
            // The two conditions are combined with AND, so FINISH, ERROR and similar states remain
            // in tasking.
            List<DownInfo> list = downInfoDao.queryBuilder().where(DownInfoDao.Properties.StateInte.notEq(DownState.OPEN.getState()),
                    DownInfoDao.Properties.StateInte.notEq(DownState.UPDATE.getState())).list();
            tasking.addAll(list);
            for (DownInfo downInfo : tasking) {
                // Rows still marked WAIT or DOWNLOADING when the list is loaded are saved as PAUSE
                // and announced on both EventManager and the package's LiveData channel.
                if (downInfo.getState() == DownState.WAIT || downInfo.getState() == DownState.DOWNLOADING) {
                    downInfo.setState(DownState.PAUSE);
                    update(downInfo);
                    EventManager.postDownInfo(downInfo);
                    LiveDataBus.get().getChannel(downInfo.getPackageName()).postValue(downInfo);
                }
                putCache(downInfo);
            }
        }
        return tasking;
    }

    public static void putCache(DownInfo info) {
        map.put(info.getPackageName(), info);
    }

    /**
     * Removes the indexed instance from tasking only; the record stays in the index and in the
     * table.
     */
    public static void removeTasking(String packageName) {
        if (map.containsKey(packageName)) {
            tasking.remove(map.get(packageName));
        }
    }

    /**
     * Counts straight from the table and, unlike loadTasking, also leaves out FINISH records.
     */
    public static long taskingCount() {
        DownInfoDao downInfoDao = ShoukaApplication.getDaoSession().getDownInfoDao();
        return downInfoDao.queryBuilder().where(DownInfoDao.Properties.StateInte.notEq(DownState.FINISH.getState()),
                DownInfoDao.Properties.StateInte.notEq(DownState.OPEN.getState()),
                DownInfoDao.Properties.StateInte.notEq(DownState.UPDATE.getState())).count();
    }

    /**
     * Records without an id are not in the table and are skipped without error.
     */
    public static void update(DownInfo info) {
        if (info.getId() != null) {
            DownInfoDao downInfoDao = ShoukaApplication.getDaoSession().getDownInfoDao();
            downInfoDao.update(info);
        }
    }
}
