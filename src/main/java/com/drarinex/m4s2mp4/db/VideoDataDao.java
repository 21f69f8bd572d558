/*
 * greenDAO mapping between VideoData objects and the VIDEO_DATA table, keyed by the text PATH
 * column. The Uri, FileData and BlblCacheFileInfo fields are stored as text made by the
 * converters' toJson and are read back with fromJson. The boolean is stored as 1 or 0. Several
 * accessors are named differently from their columns: PICK_TIME holds timestamp, IS_SELECTED holds
 * flagged, FILE_DATA holds metadata, BLBL_CACHE_FILE_INFO holds cacheInfo and TARGET_TYPE holds
 * partIndex.
 */
package com.drarinex.m4s2mp4.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

import com.drarinex.m4s2mp4.module.data.FileData;
import com.drarinex.m4s2mp4.module.data.VideoData;
import com.drarinex.m4s2mp4.module.detail.part.view.multfile.BlblCacheFileInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "VIDEO_DATA".
*/
public class VideoDataDao extends AbstractDao<VideoData, String> {

    public static final String TABLENAME = "VIDEO_DATA";

    /**
     * Properties of entity VideoData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The primary key has ordinal 3 rather than 0, so any lookup of the key by position must
         * use offset plus 3.
         */
        public final static Property PickTime = new Property(0, long.class, "pickTime", false, "PICK_TIME");
        public final static Property Uri = new Property(1, String.class, "uri", false, "URI");
        public final static Property IsSelected = new Property(2, boolean.class, "isSelected", false, "IS_SELECTED");
        public final static Property Path = new Property(3, String.class, "path", true, "PATH");
        public final static Property FileData = new Property(4, String.class, "fileData", false, "FILE_DATA");
        public final static Property BlblCacheFileInfo = new Property(5, String.class, "blblCacheFileInfo", false, "BLBL_CACHE_FILE_INFO");
        public final static Property TargetType = new Property(6, int.class, "targetType", false, "TARGET_TYPE");
    }

    /**
     * There is one converter of each kind per DAO instance, and the bind and read methods share
     * them.
     */
    private final VideoData.UriConverter uriConverter = new VideoData.UriConverter();
    private final VideoData.FileDataConverter fileDataConverter = new VideoData.FileDataConverter();
    private final VideoData.BlblCacheInfoConverter blblCacheFileInfoConverter = new VideoData.BlblCacheInfoConverter();

    public VideoDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // PATH is the NOT NULL primary key, so an entity with a null path cannot be inserted; the
        // unique index on PICK_TIME also rejects two rows with the same timestamp.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_DATA\" (" +
                "\"PICK_TIME\" INTEGER NOT NULL ," + // 0: pickTime
                "\"URI\" TEXT," + // 1: uri
                "\"IS_SELECTED\" INTEGER NOT NULL ," + // 2: isSelected
                "\"PATH\" TEXT PRIMARY KEY NOT NULL ," + // 3: path
                "\"FILE_DATA\" TEXT," + // 4: fileData
                "\"BLBL_CACHE_FILE_INFO\" TEXT," + // 5: blblCacheFileInfo
                "\"TARGET_TYPE\" INTEGER NOT NULL );"); // 6: targetType
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_VIDEO_DATA_PICK_TIME ON \"VIDEO_DATA\"" +
                " (\"PICK_TIME\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoData entity) {
        // Bindings are reset so that an unbound null field is stored as NULL rather than a value
        // left over from the previous entity.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getTimestamp());
 
        Uri uri = entity.getUri();
        if (uri != null) {
            // Stored in the converter's text form; a null Uri stays NULL.
            stmt.bindString(2, uriConverter.toJson(uri));
        }
        // Example: a flagged entity writes 1 and any other writes 0; reading maps any nonzero
        // value back to true.
        stmt.bindLong(3, entity.isFlagged() ? 1L: 0L);
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
 
        FileData fileData = entity.getMetadata();
        if (fileData != null) {
            stmt.bindString(5, fileDataConverter.toJson(fileData));
        }
 
        BlblCacheFileInfo blblCacheFileInfo = entity.getCacheInfo();
        if (blblCacheFileInfo != null) {
            stmt.bindString(6, blblCacheFileInfoConverter.toJson(blblCacheFileInfo));
        }
        stmt.bindLong(7, entity.getPartIndex());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoData entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getTimestamp());
 
        Uri uri = entity.getUri();
        if (uri != null) {
            stmt.bindString(2, uriConverter.toJson(uri));
        }
        stmt.bindLong(3, entity.isFlagged() ? 1L: 0L);
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
 
        FileData fileData = entity.getMetadata();
        if (fileData != null) {
            stmt.bindString(5, fileDataConverter.toJson(fileData));
        }
 
        BlblCacheFileInfo blblCacheFileInfo = entity.getCacheInfo();
        if (blblCacheFileInfo != null) {
            stmt.bindString(6, blblCacheFileInfoConverter.toJson(blblCacheFileInfo));
        }
        stmt.bindLong(7, entity.getPartIndex());
    }

    @Override
    public String getKey(VideoData entity) {
        if(entity != null) {
            // The key is the path, not the timestamp, even though the timestamp column carries a
            // unique index.
            return entity.getPath();
        } else {
            return null;
        }
    }

    @Override    
    public VideoData readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order; with offset 0, the path comes from column
        // 3 and targetType from column 6. Text columns pass through a converter only when they are
        // not NULL.
        VideoData entity = new VideoData(
            cursor.getLong(offset + 0), // pickTime
            cursor.isNull(offset + 1) ? null : uriConverter.fromJson(cursor.getString(offset + 1)), // uri
            cursor.getShort(offset + 2) != 0, // isSelected
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // path
            cursor.isNull(offset + 4) ? null : fileDataConverter.fromJson(cursor.getString(offset + 4)), // fileData
            cursor.isNull(offset + 5) ? null : blblCacheFileInfoConverter.fromJson(cursor.getString(offset + 5)), // blblCacheFileInfo
            cursor.getInt(offset + 6) // targetType
        );
        return entity;
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads column 3 because PATH is the key.
        return cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
    }
     
    @Override
    protected final String updateKeyAfterInsert(VideoData entity, long rowId) {
        // The key is the path the entity already holds, so the SQLite row id is not used.
        return entity.getPath();
    }

    @Override
    public void readEntity(Cursor cursor, VideoData entity, int offset) {
        // Writes the entity's fields directly, in the same column order as the constructing form.
        entity.timestamp = cursor.getLong(offset + 0);
        entity.uri = cursor.isNull(offset + 1) ? null : uriConverter.fromJson(cursor.getString(offset + 1));
        entity.flagged = cursor.getShort(offset + 2) != 0;
        entity.path = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.metadata = cursor.isNull(offset + 4) ? null : fileDataConverter.fromJson(cursor.getString(offset + 4));
        entity.cacheInfo = cursor.isNull(offset + 5) ? null : blblCacheFileInfoConverter.fromJson(cursor.getString(offset + 5));
        entity.partIndex = cursor.getInt(offset + 6);
    }

    @Override
    public boolean hasKey(VideoData entity) {
        // A null path means the entity has no key yet.
        return entity.getPath() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
