/*
 * Serves media-store URIs in tests from one in-memory table whose columns follow MediaStore's file
 * columns. Query, update and delete all share where. It turns the URI's numeric row id and its
 * collection (images, video, audio) into filters and ANDs them with the caller's selection. insert
 * stamps the collection's media_type on the new row. openFile maps a row id to a file under the
 * cache dir, so a writer and a later reader of the same URI share one file. install registers the
 * provider under MediaStore.AUTHORITY, so resolver calls on real MediaStore URIs land here.
 */
package app.media

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/**
 * The system media store for tests: one SQLite "files" table behind the "media" authority, as on a
 * device. Rows hold what a test or the code under test inserts; opened files live in the cache dir.
 */
class FakeMediaStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    /** Set by a test to have every update fail, as when the store rejects a write. */
    var refuseUpdates = false

    override fun onCreate(): Boolean {
        // A null path makes the database in-memory, so its rows last only as long as this provider
        // instance.
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, mime_type TEXT, " +
                "media_type INTEGER DEFAULT 0, relative_path TEXT, is_pending INTEGER DEFAULT 0, _data TEXT, " +
                "datetaken INTEGER, date_added INTEGER DEFAULT 0, date_modified INTEGER DEFAULT 0, " +
                "width INTEGER DEFAULT 0, height INTEGER DEFAULT 0, orientation INTEGER DEFAULT 0, " +
                "bucket_id TEXT, bucket_display_name TEXT, duration INTEGER DEFAULT 0, _size INTEGER DEFAULT 0, " +
                "generation_modified INTEGER DEFAULT 0)",
        )
        return true
    }

    /** media_type of the collection a uri names (images/video/audio), or null for files. */
    private fun typeOf(uri: Uri): Int? = when (uri.pathSegments.getOrNull(1)) {
        "images" -> MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
        "video" -> MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
        "audio" -> MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO
        else -> null
    }

    private fun where(uri: Uri, selection: String?, args: Array<String>?): Pair<String?, Array<String>?> {
        val parts = mutableListOf<String>()
        val all = mutableListOf<String>()
        // Only a numeric last segment counts as an id; a collection URI ending in "media" adds no
        // id filter.
        uri.lastPathSegment?.toLongOrNull()?.let { parts += "_id = ?"; all += it.toString() }
        typeOf(uri)?.let { parts += "media_type = ?"; all += it.toString() }
        // The parentheses keep an OR inside the caller's selection from escaping the AND. The
        // caller's args come after the URI's args to match the order of the placeholders.
        selection?.let { parts += "($it)"; all += args.orEmpty() }
        // A null clause matches every row.
        return (if (parts.isEmpty()) null else parts.joinToString(" AND ")) to all.toTypedArray()
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val (w, a) = where(uri, selection, selectionArgs)
        return db.query("files", projection, w, a, null, null, sortOrder)
    }

    /** Bundle queries as MediaStore takes them, with LIMIT and OFFSET. */
    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
        val args = queryArgs ?: Bundle.EMPTY
        val (w, a) = where(uri, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION), args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS))
        // The offset is read only when a limit is given, and it falls to 0 if absent; an offset
        // without a limit is ignored.
        val limit = if (args.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
            "${args.getInt(ContentResolver.QUERY_ARG_LIMIT)} OFFSET ${args.getInt(ContentResolver.QUERY_ARG_OFFSET)}"
        } else null
        return db.query("files", projection, w, a, null, null, args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), limit)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // The values are copied, so the caller's object is left alone; the URI's collection
        // overrides any media_type the caller passed.
        val row = ContentValues(values)
        typeOf(uri)?.let { row.put("media_type", it) }
        return ContentUris.withAppendedId(uri, db.insert("files", null, row))
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        // A count of zero is how callers see the rejected write.
        if (refuseUpdates) return 0
        val (w, a) = where(uri, selection, selectionArgs)
        return db.update("files", values, w, a)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val (w, a) = where(uri, selection, selectionArgs)
        return db.delete("files", w, a)
    }

    override fun getType(uri: Uri): String? = null

    /**
     * The path depends only on the id in the URI, not on whether that row still exists.
     */
    fun fileOf(uri: Uri) = File(context!!.cacheDir, "media-store/${ContentUris.parseId(uri)}")

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // The media-store folder is created on first open; parseMode turns modes such as "r" or
        // "rw" into the matching flags.
        val file = fileOf(uri).apply { parentFile!!.mkdirs() }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    companion object {
        fun install(): FakeMediaStore = Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
    }
}
