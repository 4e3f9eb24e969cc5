/*
 * Static holder for the app's greenDAO database. init opens or creates "com.sw.ugames-db", then
 * builds a DaoMaster and a single DaoSession on the writable handle. The getters return null until
 * init has run. Calling init again replaces all four fields. DevOpenHelper drops and recreates all
 * tables when the schema version rises.
 */
package com.sw.ugames.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.sw.ugames.bean.gen.DaoMaster;
import com.sw.ugames.bean.gen.DaoSession;

public class GreenDaoManager {
    private static DaoMaster.DevOpenHelper mHelper;
    private static DaoSession mDaoSession;
    private static DaoMaster mDaoMaster;
    private static SQLiteDatabase db;

    public static DaoSession getDaoSession() {
        return mDaoSession;
    }

    public static SQLiteDatabase getDb() {
        return db;
    }

    public static void init(Context context) {
        mHelper = new DaoMaster.DevOpenHelper(context, "com.sw.ugames-db", null);
        db = mHelper.getWritableDatabase();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
    }

}
