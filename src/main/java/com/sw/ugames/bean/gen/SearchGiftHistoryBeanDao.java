/*
 * Maps SearchGiftHistoryBean to its SQLite table for greenDAO. createTable and Properties define
 * two columns, _id then KEY. bindValues fills statements from an entity, readKey and the
 * readEntity methods read a cursor row back, and updateKeyAfterInsert stores the generated row id
 * on the entity. Statement indexes 1 and 2 and cursor offsets offset and offset + 1 follow that
 * column order, so a new column must take the same position everywhere.
 */
package com.sw.ugames.bean.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sw.ugames.bean.SearchGiftHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO mapping between SearchGiftHistoryBean and the SEARCH_GIFT_HISTORY_BEAN table: the auto-increment _id and the searched key.
 */
public class SearchGiftHistoryBeanDao extends AbstractDao<SearchGiftHistoryBean, Long> {
    public static final String TABLENAME = "SEARCH_GIFT_HISTORY_BEAN";

    public static class Properties {
        /**
         * Each Property gives the column ordinal, Java type, field name, whether it is the primary
         * key and the column name; id is the key and lives in _id.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Key = new Property(1, String.class, "key", false, "KEY");
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // AUTOINCREMENT means SQLite never reuses the id of a deleted row.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"SEARCH_GIFT_HISTORY_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"KEY\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_GIFT_HISTORY_BEAN\"");
    }

    public SearchGiftHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchGiftHistoryBean entity) {
        // clearBindings runs first because the statement is reused and a value left from the last
        // entity would otherwise stay bound; a null field is skipped and goes in as NULL.
        stmt.clearBindings();
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.key != null) stmt.bindString(2, entity.key);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchGiftHistoryBean entity) {
        stmt.clearBindings();
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.key != null) stmt.bindString(2, entity.key);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public SearchGiftHistoryBean readEntity(Cursor cursor, int offset) {
        SearchGiftHistoryBean entity = new SearchGiftHistoryBean(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.id = readKey(cursor, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchGiftHistoryBean entity, int offset) {
        entity.id = readKey(cursor, offset);
        entity.key = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    @Override
    protected final Long updateKeyAfterInsert(SearchGiftHistoryBean entity, long rowId) {
        // For example, saving new SearchGiftHistoryBean("pack") leaves _id NULL, SQLite assigns
        // row id 12, and entity.id becomes 12, so hasKey now returns true.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(SearchGiftHistoryBean entity) {
        return entity == null ? null : entity.id;
    }

    @Override
    public boolean hasKey(SearchGiftHistoryBean entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
