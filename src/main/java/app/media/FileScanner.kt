/*
 * Walks storage directories depth-first on the IO dispatcher and hands each distinct matching file
 * to a suspend callback, returning counts when done. The companion factory builds the root and
 * exclusion lists from the device's storage volumes, and the constructor normalizes the extensions
 * once. During a scan, directories are popped from a stack and resolved through
 * PathUtils.canonicalPath. Each directory and file must fall under a root and outside every
 * exclusion, and sets of canonical paths keep any directory or file from being handled twice.
 */
package app.media

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Walks the given root directories for files with one of the given extensions,
 * skipping the excluded directories.
 */
class FileScanner(
    private val roots: List<File>,
    extensions: List<String>,
    private val ioDispatcher: CoroutineDispatcher,
    private val excludedDirectories: List<File>,
) {
    /**
     * Each extension gets exactly one leading dot and lowercase letters, so "MP3" and ".mp3" both
     * become ".mp3" and end up as one set entry.
     */
    private val extensions = extensions.mapTo(mutableSetOf()) {
        ".${it.removePrefix(".").lowercase(Locale.ROOT)}"
    }

    suspend fun scan(onMatch: suspend (File) -> Unit): Result = withContext(ioDispatcher) {
        val rootPaths = roots.mapNotNull { PathUtils.canonicalPath(it) }.toSet()
        val excludedPaths = excludedDirectories.mapNotNull { PathUtils.canonicalPath(it) }.toSet()
        val pending = ArrayDeque<File>()
        pending.addAll(roots)

        val walkedDirectories = mutableSetOf<String>()
        val emittedFiles = mutableSetOf<String>()
        var visitedEntries = 0
        var unreadableDirectories = 0

        // Popping from the end makes the walk depth-first. A volume root is added after its
        // subfolders, so it is walked first; its Download child is reached before the separately
        // queued Download root, which is then skipped as already walked.
        while (pending.isNotEmpty()) {
            currentCoroutineContext().ensureActive()
            val directory = pending.removeLast()
            val canonical = PathUtils.canonicalPath(directory)
            // A directory whose canonical path is null counts as unreadable, the same as one that
            // cannot be listed.
            if (canonical == null) {
                unreadableDirectories += 1
                continue
            }
            if (!PathUtils.isUnderAnyRoot(canonical, rootPaths) ||
                PathUtils.isUnderAnyRoot(canonical, excludedPaths)
            ) continue
            if (!walkedDirectories.add(canonical)) continue
            val children = try {
                directory.listFiles()
            } catch (_: SecurityException) {
                null
            }
            if (children == null) {
                unreadableDirectories += 1
                continue
            }
            for (child in children) {
                currentCoroutineContext().ensureActive()
                visitedEntries += 1
                // Because 256 is a power of two, masking with 255 is zero on every 256th entry,
                // for example at 256 or 512, so the walk yields at that interval.
                if ((visitedEntries and VISITED_ENTRY_YIELD_INTERVAL - 1) == 0) yield()
                // A directory named like a match, such as "clip.mp4", is still queued for walking
                // rather than reported.
                if (child.isDirectory) {
                    pending.addLast(child)
                } else if (extensions.any { child.name.endsWith(it, ignoreCase = true) }) {
                    if (child.isFile) {
                        // The checks are repeated on the file's canonical path, which can differ
                        // from its listed path. The set also stops one file found by two routes
                        // from being emitted twice.
                        val canonicalFile = PathUtils.canonicalPath(child) ?: continue
                        if (PathUtils.isUnderAnyRoot(canonicalFile, rootPaths) &&
                            !PathUtils.isUnderAnyRoot(canonicalFile, excludedPaths) &&
                            emittedFiles.add(canonicalFile)
                        ) {
                            onMatch(File(canonicalFile))
                            // Checked again after the callback, so a cancellation raised while
                            // handling a match stops the walk before the next entry.
                            currentCoroutineContext().ensureActive()
                        }
                    }
                }
            }
        }
        // The matched count is the number of distinct canonical files, so it equals the number of
        // callback invocations.
        Result(
            visitedEntries = visitedEntries,
            matchedFiles = emittedFiles.size,
            unreadableDirectories = unreadableDirectories,
        )
    }

    data class Result(val visitedEntries: Int, val matchedFiles: Int, val unreadableDirectories: Int)

    companion object {
        /** Builds a scanner over the common media folders and the roots of every storage volume. */
        fun create(
            context: Context,
            extensions: List<String>,
            ioDispatcher: CoroutineDispatcher,
        ): FileScanner {
            val volumeRoots = buildList {
                add(Environment.getExternalStorageDirectory())
                // On Android R and later, volume directories come from StorageManager; earlier
                // releases derive each volume from the app's external files directory.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    context.getSystemService(StorageManager::class.java)
                        ?.storageVolumes
                        ?.mapNotNullTo(this) { it.directory }
                } else {
                    // <volume>/Android/data/<package>/files -> <volume>
                    context.getExternalFilesDirs(null).filterNotNull().mapNotNullTo(this) { app ->
                        app.parentFile?.parentFile?.parentFile?.parentFile
                    }
                }
            }.distinctBy { it.absolutePath }

            // Only folders that exist are kept, and the volume roots follow them in the list.
            val scanRoots = buildList {
                volumeRoots.forEach { root ->
                    listOf(
                        Environment.DIRECTORY_DOWNLOADS,
                        Environment.DIRECTORY_DCIM,
                        Environment.DIRECTORY_MOVIES,
                        Environment.DIRECTORY_DOCUMENTS,
                    ).map { name -> File(root, name) }
                        .filterTo(this) { it.isDirectory }
                }
            } + volumeRoots
            // The app-private data and obb trees under each volume are skipped wherever the walk
            // reaches them.
            val excludedDirectories = volumeRoots.flatMap { root ->
                listOf(
                    File(root, "Android/data"),
                    File(root, "Android/obb"),
                )
            }
            return FileScanner(scanRoots, extensions, ioDispatcher, excludedDirectories)
        }
    }
}

private const val VISITED_ENTRY_YIELD_INTERVAL = 256
