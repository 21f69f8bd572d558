/*
 * Saves a local file into the device's shared media library and reports whether a saved entry
 * still exists. copyToSystemLibrary uses a MediaStore insert on Android Q and newer, and on older
 * releases a copy into a public directory followed by a media scan. It then records the resulting
 * URI in pathCache under the file's absolute path. systemLibraryStatus and deleteFromSystemLibrary
 * use a caller-supplied URI when one is given, otherwise that cache, so without a URI they only
 * find saves made by this instance. Saves run inside ConcurrencyGate.runExclusive, so they count
 * as active mutations and run in a non-cancellable context.
 */
package app.media

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.core.FileLogger
import app.core.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import java.nio.file.Files
import kotlin.coroutines.resume

class MediaStoreSaver(
    private val context: Context
) : SystemLibrarySaver {
    /**
     * Maps an absolute file path to the media URI string of its last save. It lives only in
     * memory, and every access is synchronized on the map itself because saves run on IO threads.
     */
    private val pathCache = mutableMapOf<String, String>()

    override suspend fun systemLibraryStatus(path: String, mediaUri: String?): SaveStatus = withContext(Dispatchers.IO) {
        val normalizedPath = File(path.removePrefix("file://")).absolutePath
        // A non-blank mediaUri takes priority over the cache; if both are missing, the status is
        // Unknown rather than Absent.
        val uri = mediaUri.takeUnless { it.isNullOrBlank() }
            ?: synchronized(pathCache) { pathCache[normalizedPath] }
            ?: return@withContext SaveStatus.Unknown
        val parsed = runCatching { Uri.parse(uri) }.getOrNull()
            ?: return@withContext SaveStatus.Unknown
        when (parsed.scheme?.lowercase()) {
            ContentResolver.SCHEME_CONTENT -> {
                try {
                    // Querying only _ID is enough: a row means Present, while an empty or null
                    // cursor means Absent. Permission and bad-URI errors map to Unknown below.
                    context.contentResolver.query(parsed, arrayOf(MediaStore.MediaColumns._ID), null, null, null).use { cursor ->
                        if (cursor?.moveToFirst() == true) SaveStatus.Present else SaveStatus.Absent
                    }
                } catch (_: SecurityException) {
                    SaveStatus.Unknown
                } catch (_: IllegalArgumentException) {
                    SaveStatus.Unknown
                }
            }
            // For a file URI, which legacy saves fall back to when the scanner returns none,
            // presence just means a regular file exists at its path.
            ContentResolver.SCHEME_FILE -> {
                val file = parsed.path?.let(::File)
                if (file?.isFile == true) SaveStatus.Present else SaveStatus.Absent
            }
            else -> SaveStatus.Unknown
        }
    }

    /**
     * Returns null when the source file is missing, when the insert fails, or when any Exception
     * is thrown; the failure is logged without details.
     */
    override suspend fun copyToSystemLibrary(path: String, mimeType: String): SystemMediaSaveResult? = ConcurrencyGate.runExclusive {
        withContext(Dispatchers.IO) {
            try {
                val file = File(path)
                if (!file.exists()) return@withContext null
                // The normalized type is computed once, so both branches choose the collection and
                // directory from the same value.
                val normalizedMimeType = canonicalMimeType(mimeType)

                val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    insertMediaStoreEntry(file, normalizedMimeType)
                } else {
                    copyToPublicDirectory(file, normalizedMimeType)
                }
                // Only non-blank URIs are cached, keyed by absolute path, so later status and
                // delete calls can find the entry without the caller keeping the URI.
                result?.mediaUri?.takeUnless { it.isBlank() }?.let { uri ->
                    synchronized(pathCache) { pathCache[file.absolutePath] = uri }
                }
                result?.let(MimeTypes::closeIfNeeded)
            } catch (e: Exception) {
                FileLogger.debug(TAG, "save failed")
                null
            }
        }
    }

    /**
     * Deletes a row inserted by insertMediaStoreEntry on a best-effort basis; a thrown error
     * counts as not deleted and is only logged.
     */
    private fun rollbackInsert(uri: android.net.Uri) {
        val deleted = runCatching { context.contentResolver.delete(uri, null, null) > 0 }.getOrDefault(false)
        FileLogger.debug(TAG, "incomplete media store rollback deleted=$deleted")
    }

    /**
     * Pre-Q path: audio goes to Music and everything else to DCIM, and the copy overwrites any
     * file with the same name. The coroutine then stays suspended until the scanner callback
     * fires.
     */
    @Suppress("DEPRECATION")
    private suspend fun copyToPublicDirectory(file: File, mimeType: String): SystemMediaSaveResult = suspendCancellableCoroutine { cont ->
        val directoryType = if (MimeTypes.isAudioMime(mimeType)) {
            Environment.DIRECTORY_MUSIC
        } else {
            Environment.DIRECTORY_DCIM
        }
        val publicDir = Environment.getExternalStoragePublicDirectory(directoryType)
        if (!publicDir.exists()) publicDir.mkdirs()

        val destFile = File(publicDir, file.name)
        file.copyTo(destFile, overwrite = true)

        MediaScannerConnection.scanFile(
            context,
            arrayOf(destFile.absolutePath),
            arrayOf(mimeType)
        ) { _, uri ->
            if (cont.isActive) {
                // The callback resumes only while the continuation is still active; if the scanner
                // reports no URI, a file URI of the copy is used instead.
                FileLogger.debug(TAG, "legacy save succeeded")
                cont.resume(
                    SystemMediaSaveResult(
                        destFile.absolutePath,
                        (uri ?: Uri.fromFile(destFile)).toString(),
                        true
                    )
                )
            }
        }
    }

    /**
     * The row is inserted with IS_PENDING set to 1, the bytes are copied, and then IS_PENDING is
     * cleared; if any of these steps fails, the row is deleted.
     */
    @Suppress("DEPRECATION")
    private fun insertMediaStoreEntry(file: File, mimeType: String): SystemMediaSaveResult? {
        val collection = when {
            MimeTypes.isVideoMime(mimeType) -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            MimeTypes.isAudioMime(mimeType) -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            MimeTypes.isImageMime(mimeType) -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            else -> MediaStore.Files.getContentUri("external")
        }
        // This uses the same checks in the same order as the collection: video goes to DCIM, audio
        // to Music, images to Pictures, and other types to Downloads in the generic files
        // collection.
        val relativePath = when {
            MimeTypes.isVideoMime(mimeType) -> Environment.DIRECTORY_DCIM
            MimeTypes.isAudioMime(mimeType) -> Environment.DIRECTORY_MUSIC
            MimeTypes.isImageMime(mimeType) -> Environment.DIRECTORY_PICTURES
            else -> Environment.DIRECTORY_DOWNLOADS
        }

        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            // DATE_TAKEN is set only for images and videos.
            if (MimeTypes.isImageMime(mimeType) || MimeTypes.isVideoMime(mimeType)) {
                put(MediaStore.Images.Media.DATE_TAKEN, FileUtils.now())
            }
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        val uri = context.contentResolver.insert(collection, values) ?: return null

        try {
            // A null output stream means no bytes can be written, so the row is rolled back and
            // null is returned.
            context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                Files.copy(file.toPath(), outputStream)
            } ?: run {
                rollbackInsert(uri)
                return null
            }
            // The same ContentValues object is cleared so that the update changes only IS_PENDING;
            // an update that touches no rows is treated as a failure.
            values.clear()
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            if (context.contentResolver.update(uri, values, null, null) <= 0) {
                rollbackInsert(uri)
                return null
            }
        } catch (error: Throwable) {
            // Any throwable after the insert rolls back the row and is rethrown;
            // copyToSystemLibrary then catches it if it is an Exception.
            rollbackInsert(uri)
            throw error
        }

        // The DATA lookup may fail or return null; in that case the content URI string is returned
        // as the path.
        val actualPath = runCatching { queryDataPath(uri) }.getOrNull()
        FileLogger.debug(TAG, "save succeeded")
        return SystemMediaSaveResult(
            actualPath ?: uri.toString(),
            uri.toString(),
            true
        )
    }

    /**
     * Removes the entry a save made for [path]: the given URI, else the one cached for the path.
     * Only a content URI is deleted; the source file stays.
     */
    fun deleteFromSystemLibrary(path: String, mediaUri: String?) {
        val normalizedPath = File(path.removePrefix("file://")).absolutePath
        val uri = mediaUri.takeUnless { it.isNullOrBlank() }
            ?: synchronized(pathCache) { pathCache[normalizedPath] }
            ?: return
        val parsed = Uri.parse(uri)
        // File URIs from legacy saves return here, so the copy in the public directory is left in
        // place.
        if (parsed.scheme?.lowercase() != ContentResolver.SCHEME_CONTENT) return
        val deleted = runCatching { context.contentResolver.delete(parsed, null, null) > 0 }.getOrDefault(false)
        FileLogger.debug(TAG, "remove from system library deleted=$deleted")
    }

    /**
     * Returns null when the cursor is null or empty; a missing DATA column throws, and the
     * caller's runCatching absorbs that.
     */
    private fun queryDataPath(uri: Uri): String? {
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        context.contentResolver.query(uri, projection, null, null, null).use { cursor ->
            if (cursor == null || !cursor.moveToFirst()) return null
            val column = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            return cursor.getString(column)
        }
    }

    private companion object {
        private const val TAG = "SystemMediaSaver"
    }
}
