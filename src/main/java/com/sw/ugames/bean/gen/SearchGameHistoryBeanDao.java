/*
 * Maps SearchGameHistoryBean to SQLite for greenDAO. Properties and createTable define the
 * columns, bindValues writes an entity into a statement, the readEntity methods rebuild one from a
 * cursor row, and updateKeyAfterInsert puts the new row id back on the entity. The column order is
 * fixed as _id then KEY, so statement indexes 1 and 2 and cursor offsets offset and offset + 1
 * must follow it.
 */
package com.sw.ugames.bean.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sw.ugames.bean.SearchGameHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO mapping between SearchGameHistoryBean and the SEARCH_GAME_HISTORY_BEAN table: the auto-increment _id and the searched key.
 */
public class SearchGameHistoryBeanDao extends AbstractDao<SearchGameHistoryBean, Long> {
    public static final String TABLENAME = "SEARCH_GAME_HISTORY_BEAN";

    public static class Properties {
        /**
         * The ordinal matches the column position and true marks the primary key; the Java field
         * id lives in the column _id.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Key = new Property(1, String.class, "key", false, "KEY");
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // AUTOINCREMENT keeps SQLite from handing out the id of a deleted row again.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"SEARCH_GAME_HISTORY_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"KEY\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_GAME_HISTORY_BEAN\"");
    }

    public SearchGameHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchGameHistoryBean entity) {
        // The statement is reused, so bindings left from the previous entity are cleared first. A
        // null id or key is then simply not bound and goes in as NULL, which on insert lets SQLite
        // choose the id.
        stmt.clearBindings();
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.key != null) stmt.bindString(2, entity.key);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchGameHistoryBean entity) {
        stmt.clearBindings();
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.key != null) stmt.bindString(2, entity.key);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public SearchGameHistoryBean readEntity(Cursor cursor, int offset) {
        SearchGameHistoryBean entity = new SearchGameHistoryBean(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.id = readKey(cursor, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchGameHistoryBean entity, int offset) {
        entity.id = readKey(cursor, offset);
        entity.key = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    @Override
    protected final Long updateKeyAfterInsert(SearchGameHistoryBean entity, long rowId) {
        // For example, inserting new SearchGameHistoryBean("abc") binds NULL for _id; SQLite
        // returns row id 7, which is written to entity.id, so hasKey then returns true.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(SearchGameHistoryBean entity) {
        return entity == null ? null : entity.id;
    }

    @Override
    public boolean hasKey(SearchGameHistoryBean entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
