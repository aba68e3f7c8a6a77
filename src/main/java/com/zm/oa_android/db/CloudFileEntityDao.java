/*
 * Maps CloudFileEntity objects to rows of the CLOUD_FILE_ENTITY table for greenDAO: an
 * auto-increment _id key, eight text columns, a required integer SECRUITY and a text PREVIEW.
 * Properties, TEXT_COLUMNS with texts, createTable, bindValues and readEntity must all keep the
 * same column order, because statements bind by position (property ordinal plus one) and cursors
 * are read by offset. The key lives in the entity's id, which is filled in after insert and used
 * by getKey and hasKey for updates and deletes.
 */
package com.zm.oa_android.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zm.oa_android.bean.CloudFileEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CLOUD_FILE_ENTITY" (written by hand in the generator's shape; greenDAO's generator
 * is a Gradle plugin). Column order is the order of {@link Properties}.
 */
public class CloudFileEntityDao extends AbstractDao<CloudFileEntity, Long> {

    public static final String TABLENAME = "CLOUD_FILE_ENTITY";

    /**
     * Properties of entity CloudFileEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FileId = new Property(1, String.class, "fileId", false, "FILE_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property Size = new Property(4, String.class, "size", false, "SIZE");
        public final static Property Time = new Property(5, String.class, "time", false, "TIME");
        public final static Property Level = new Property(6, String.class, "level", false, "LEVEL");
        public final static Property Depart = new Property(7, String.class, "depart", false, "DEPART");
        public final static Property Path = new Property(8, String.class, "path", false, "PATH");
        public final static Property Secruity = new Property(9, int.class, "secruity", false, "SECRUITY");
        public final static Property Preview = new Property(10, String.class, "preview", false, "PREVIEW");
    }

    /**
     * Names of columns 2 to 9, in order. texts returns the entity's values in the same order, and
     * createTable declares these columns from this array. Adding a column here needs a matching
     * getter in texts and a shift of every later index.
     */
    private static final String[] TEXT_COLUMNS = {"FILE_ID", "NAME", "TYPE", "SIZE", "TIME", "LEVEL", "DEPART", "PATH"};

    public CloudFileEntityDao(DaoConfig config) {
        super(config);
    }

    public CloudFileEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        StringBuilder sql = new StringBuilder("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                + "\"" + TABLENAME + "\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,");
        for (String column : TEXT_COLUMNS) {
            sql.append("\"").append(column).append("\" TEXT,");
        }
        // The last two columns are written out separately because SECRUITY is a non-null integer
        // and PREVIEW follows it.
        sql.append("\"SECRUITY\" INTEGER NOT NULL ,\"PREVIEW\" TEXT);");
        db.execSQL(sql.toString());
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"");
    }

    private static String[] texts(CloudFileEntity entity) {
        return new String[]{entity.getFileId(), entity.getName(), entity.getType(), entity.getSize(),
                entity.getTime(), entity.getLevel(), entity.getDepart(), entity.getPath()};
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CloudFileEntity entity) {
        // Clearing first makes any field left unbound below read as NULL, rather than keeping a
        // value bound for an earlier entity on the same statement.
        stmt.clearBindings();
        // A null id stays unbound, so SQLite's AUTOINCREMENT assigns the key on insert.
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        String[] texts = texts(entity);
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                // Text i goes to position i + 2, after the key: fileId (i = 0) binds at 2 and path
                // (i = 7) binds at 9.
                stmt.bindString(i + 2, texts[i]);
            }
        }
        // secruity is an int, so it is always bound, which matches the NOT NULL column.
        stmt.bindLong(10, entity.getSecruity());
        if (entity.getPreview() != null) {
            stmt.bindString(11, entity.getPreview());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CloudFileEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public CloudFileEntity readEntity(Cursor cursor, int offset) {
        // Offsets follow the column order: offset is _id, offset + 1 to offset + 8 are the texts,
        // offset + 9 is SECRUITY and offset + 10 is PREVIEW.
        return new CloudFileEntity(readKey(cursor, offset), text(cursor, offset + 1), text(cursor, offset + 2),
                text(cursor, offset + 3), text(cursor, offset + 4), text(cursor, offset + 5),
                text(cursor, offset + 6), text(cursor, offset + 7), text(cursor, offset + 8),
                cursor.getInt(offset + 9), text(cursor, offset + 10));
    }

    private static String text(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /** Entities are read whole; the only field set afterwards is the key. */
    @Override
    public void readEntity(Cursor cursor, CloudFileEntity entity, int offset) {
        entity.setId(readKey(cursor, offset));
    }

    @Override
    protected final Long updateKeyAfterInsert(CloudFileEntity entity, long rowId) {
        // Writing the new row id back lets later update or delete calls on this same object find
        // its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CloudFileEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(CloudFileEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
