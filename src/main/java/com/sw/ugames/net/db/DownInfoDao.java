/*
 * Maps DownInfo records to and from the DOWN_INFO SQLite table through the greenDAO AbstractDao
 * contract, keyed by the Long id. Properties fixes each column's position. The bind methods write
 * fields in that order using 1-based indexes, and the read methods take them back from a cursor at
 * offset plus the same position. An insert leaves a null id unbound, and SQLite then assigns one.
 * updateKeyAfterInsert copies that row id back into the record so later updates and deletes find
 * the row.
 */
package com.sw.ugames.net.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.sw.ugames.bean.gen.DaoSession;

public class DownInfoDao extends AbstractDao<DownInfo, Long> {
    public static final String TABLENAME = "DOWN_INFO";

    /**
     * Each Property's first argument is its column position. Reads use it as the 0-based cursor
     * index after the offset, and binds use it plus one.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property PackageName = new Property(1, String.class, "packageName", false, "PACKAGE_NAME");
        public static final Property AppName = new Property(2, String.class, "appName", false, "APP_NAME");
        public static final Property AppImageUrl = new Property(3, String.class, "appImageUrl", false, "APP_IMAGE_URL");
        public static final Property AppSizeConvert = new Property(4, String.class, "appSizeConvert", false, "APP_SIZE_CONVERT");
        public static final Property VersionCode = new Property(5, Integer.TYPE, "versionCode", false, "VERSION_CODE");
        public static final Property GameId = new Property(6, Integer.TYPE, "gameId", false, "GAME_ID");
        public static final Property SavePath = new Property(7, String.class, "savePath", false, "SAVE_PATH");
        public static final Property CountLength = new Property(8, Long.TYPE, "countLength", false, "COUNT_LENGTH");
        public static final Property ReadLength = new Property(9, Long.TYPE, "readLength", false, "READ_LENGTH");
        public static final Property PublishTime = new Property(10, Long.TYPE, "publishTime", false, "PUBLISH_TIME");
        public static final Property ConnectonTime = new Property(11, Integer.TYPE, "connectonTime", false, "CONNECTON_TIME");
        public static final Property StateInte = new Property(12, Integer.TYPE, "stateInte", false, "STATE_INTE");
        public static final Property Url = new Property(13, String.class, "url", false, "URL");
        public static final Property InstallTime = new Property(14, Long.TYPE, "installTime", false, "INSTALL_TIME");
    }

    /**
     * String fields become nullable TEXT columns, while int and long fields are INTEGER NOT NULL
     * because the record can never hold null for them. Passing true for ifNotExists makes repeated
     * calls harmless.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"DOWN_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + "\"PACKAGE_NAME\" TEXT," + "\"APP_NAME\" TEXT," + "\"APP_IMAGE_URL\" TEXT," + "\"APP_SIZE_CONVERT\" TEXT," + "\"VERSION_CODE\" INTEGER NOT NULL ," + "\"GAME_ID\" INTEGER NOT NULL ," + "\"SAVE_PATH\" TEXT," + "\"COUNT_LENGTH\" INTEGER NOT NULL ," + "\"READ_LENGTH\" INTEGER NOT NULL ," + "\"PUBLISH_TIME\" INTEGER NOT NULL ," + "\"CONNECTON_TIME\" INTEGER NOT NULL ," + "\"STATE_INTE\" INTEGER NOT NULL ," + "\"URL\" TEXT," + "\"INSTALL_TIME\" INTEGER NOT NULL );");
    }

    /**
     * With ifExists false the statement fails if the table is absent.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWN_INFO\"");
    }

    public DownInfoDao(DaoConfig config) {
        super(config);
    }

    public DownInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DownInfo entity) {
        // Reset first so that fields skipped below because they are null bind as SQL NULL.
        // Otherwise a reused statement would keep the value from the previous record.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id is left unbound, so the AUTOINCREMENT key column receives a new value from
        // SQLite on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(2, packageName);
        }
        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(3, appName);
        }
        String appImageUrl = entity.getAppImageUrl();
        if (appImageUrl != null) {
            stmt.bindString(4, appImageUrl);
        }
        String appSizeConvert = entity.getAppSizeConvert();
        if (appSizeConvert != null) {
            stmt.bindString(5, appSizeConvert);
        }
        // Primitive fields are always bound, matching their NOT NULL columns; 0 is stored as 0,
        // not NULL.
        stmt.bindLong(6, entity.getVersionCode());
        stmt.bindLong(7, entity.getGameId());
        String savePath = entity.getSavePath();
        if (savePath != null) {
            stmt.bindString(8, savePath);
        }
        stmt.bindLong(9, entity.getCountLength());
        stmt.bindLong(10, entity.getReadLength());
        stmt.bindLong(11, entity.getPublishTime());
        stmt.bindLong(12, entity.getConnectonTime());
        stmt.bindLong(13, entity.getStateInte());
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(14, url);
        }
        stmt.bindLong(15, entity.getInstallTime());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DownInfo entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(2, packageName);
        }
        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(3, appName);
        }
        String appImageUrl = entity.getAppImageUrl();
        if (appImageUrl != null) {
            stmt.bindString(4, appImageUrl);
        }
        String appSizeConvert = entity.getAppSizeConvert();
        if (appSizeConvert != null) {
            stmt.bindString(5, appSizeConvert);
        }
        stmt.bindLong(6, entity.getVersionCode());
        stmt.bindLong(7, entity.getGameId());
        String savePath = entity.getSavePath();
        if (savePath != null) {
            stmt.bindString(8, savePath);
        }
        stmt.bindLong(9, entity.getCountLength());
        stmt.bindLong(10, entity.getReadLength());
        stmt.bindLong(11, entity.getPublishTime());
        stmt.bindLong(12, entity.getConnectonTime());
        stmt.bindLong(13, entity.getStateInte());
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(14, url);
        }
        stmt.bindLong(15, entity.getInstallTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        int i = offset + 0;
        return cursor.isNull(i) ? null : Long.valueOf(cursor.getLong(i));
    }

    @Override
    public DownInfo readEntity(Cursor cursor, int offset) {
        String savePath;
        Long id = cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
        String packageName = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        String appName = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        String appImageUrl = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        String appSizeConvert = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        int versionCode = cursor.getInt(offset + 5);
        int gameId = cursor.getInt(offset + 6);
        if (cursor.isNull(offset + 7)) {
            savePath = null;
        } else {
            savePath = cursor.getString(offset + 7);
        }
        // The remaining columns 8 to 14 are read inline in the constructor's argument order.
        // Runtime-only fields such as the listener and service stay at their defaults.
        return new DownInfo(id, packageName, appName, appImageUrl, appSizeConvert, versionCode, gameId, savePath, cursor.getLong(offset + 8), cursor.getLong(offset + 9), cursor.getLong(offset + 10), cursor.getInt(offset + 11), cursor.getInt(offset + 12), cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), cursor.getLong(offset + 14));
    }

    @Override
    public void readEntity(Cursor cursor, DownInfo entity, int offset) {
        String savePath;
        String url;
        entity.setId(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)));
        entity.setPackageName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAppName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAppImageUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAppSizeConvert(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVersionCode(cursor.getInt(offset + 5));
        entity.setGameId(cursor.getInt(offset + 6));
        if (cursor.isNull(offset + 7)) {
            savePath = null;
        } else {
            savePath = cursor.getString(offset + 7);
        }
        entity.setSavePath(savePath);
        entity.setCountLength(cursor.getLong(offset + 8));
        entity.setReadLength(cursor.getLong(offset + 9));
        entity.setPublishTime(cursor.getLong(offset + 10));
        entity.setConnectonTime(cursor.getInt(offset + 11));
        entity.setStateInte(cursor.getInt(offset + 12));
        if (cursor.isNull(offset + 13)) {
            url = null;
        } else {
            url = cursor.getString(offset + 13);
        }
        entity.setUrl(url);
        entity.setInstallTime(cursor.getLong(offset + 14));
    }

    @Override
    public final Long updateKeyAfterInsert(DownInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DownInfo entity) {
        if (entity != null) {
            return entity.getId();
        }
        return null;
    }

    @Override
    public boolean hasKey(DownInfo entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
