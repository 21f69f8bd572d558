/*
 * greenDAO mapping between CoinInfo objects and the COIN_INFO table, keyed by the text ID column.
 * createTable and dropTable manage the schema. bindValues fills insert and update statements from
 * an entity, while readEntity and readKey rebuild entities and keys from cursor rows. Every method
 * shares one column order: a Property's ordinal is its cursor offset, and that ordinal plus one is
 * its statement bind index.
 */
package com.drarinex.m4s2mp4.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drarinex.m4s2mp4.app.coin.CoinInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "COIN_INFO".
*/
public class CoinInfoDao extends AbstractDao<CoinInfo, String> {

    public static final String TABLENAME = "COIN_INFO";

    /**
     * Properties of entity CoinInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 7 must match the column order in createTable, the bind indexes and the
         * cursor offsets below.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Timestamp = new Property(1, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property Umid = new Property(2, String.class, "umid", false, "UMID");
        public final static Property Coin = new Property(3, int.class, "coin", false, "COIN");
        public final static Property Desc = new Property(4, String.class, "desc", false, "DESC");
        public final static Property Ext1 = new Property(5, String.class, "ext1", false, "EXT1");
        public final static Property Ext2 = new Property(6, String.class, "ext2", false, "EXT2");
        public final static Property Ext3 = new Property(7, String.class, "ext3", false, "EXT3");
    }


    public CoinInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: ifNotExists true produces CREATE TABLE IF NOT EXISTS "COIN_INFO", so calling
        // this on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TIMESTAMP and COIN are NOT NULL because they map to primitive fields; the unique index
        // created next rejects a second row with the same timestamp.
        db.execSQL("CREATE TABLE " + constraint + "\"COIN_INFO\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 1: timestamp
                "\"UMID\" TEXT," + // 2: umid
                "\"COIN\" INTEGER NOT NULL ," + // 3: coin
                "\"DESC\" TEXT," + // 4: desc
                "\"EXT1\" TEXT," + // 5: ext1
                "\"EXT2\" TEXT," + // 6: ext2
                "\"EXT3\" TEXT);"); // 7: ext3
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_COIN_INFO_TIMESTAMP ON \"COIN_INFO\"" +
                " (\"TIMESTAMP\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL raise an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COIN_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CoinInfo entity) {
        // The statement is reused, so clearing comes first: a null field is simply not bound, and
        // it must be stored as NULL rather than keep the previous entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // The bind index is the property ordinal plus one, because SQLite bind indexes start
            // at 1.
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getTimestamp());
 
        String umid = entity.getUmid();
        if (umid != null) {
            stmt.bindString(3, umid);
        }
        stmt.bindLong(4, entity.getCoin());
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(5, desc);
        }
 
        String ext1 = entity.getExt1();
        if (ext1 != null) {
            stmt.bindString(6, ext1);
        }
 
        String ext2 = entity.getExt2();
        if (ext2 != null) {
            stmt.bindString(7, ext2);
        }
 
        String ext3 = entity.getExt3();
        if (ext3 != null) {
            stmt.bindString(8, ext3);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CoinInfo entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getTimestamp());
 
        String umid = entity.getUmid();
        if (umid != null) {
            stmt.bindString(3, umid);
        }
        stmt.bindLong(4, entity.getCoin());
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(5, desc);
        }
 
        String ext1 = entity.getExt1();
        if (ext1 != null) {
            stmt.bindString(6, ext1);
        }
 
        String ext2 = entity.getExt2();
        if (ext2 != null) {
            stmt.bindString(7, ext2);
        }
 
        String ext3 = entity.getExt3();
        if (ext3 != null) {
            stmt.bindString(8, ext3);
        }
    }

    @Override
    public String getKey(CoinInfo entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public CoinInfo readEntity(Cursor cursor, int offset) {
        // Each column sits at offset plus its ordinal; with offset 8, where the first 8 columns
        // belong to another table, coin is read from column 11. Text columns are checked for NULL,
        // while primitives are read directly.
        CoinInfo entity = new CoinInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getLong(offset + 1), // timestamp
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // umid
            cursor.getInt(offset + 3), // coin
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // desc
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ext1
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ext2
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // ext3
        );
        return entity;
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // ID has ordinal 0, so the key sits at the offset itself.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }
     
    @Override
    protected final String updateKeyAfterInsert(CoinInfo entity, long rowId) {
        // The key is the entity's own text ID, so the SQLite row id is ignored.
        return entity.getId();
    }

    @Override
    public void readEntity(Cursor cursor, CoinInfo entity, int offset) {
        // Fills an existing instance field by field, using the same offsets as the constructing
        // form.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.timestamp = cursor.getLong(offset + 1);
        entity.umid = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.coin = cursor.getInt(offset + 3);
        entity.desc = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.ext1 = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.ext2 = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.ext3 = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
    }

    @Override
    public boolean hasKey(CoinInfo entity) {
        // An entity with a null ID counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
