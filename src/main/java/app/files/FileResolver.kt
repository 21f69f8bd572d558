package app.files

import android.content.Context
import android.net.Uri
import app.core.TemporaryStorage
import app.core.TemporaryWorkspace
import com.drarinex.fire.inject.PhotoMediaKind
import java.io.File

/** Where resolved attachment files go: the temporary workspace owner and the largest file taken. */
data class StorageConfig(val owner: String, val maxBytes: Long)

/** A picked item to resolve: its content URI, name, media type ("image"/"video") and what the picker read of it. */
data class ShareDetails(
    val uri: String,
    val displayName: String,
    val mediaType: String,
    val mimeType: String,
    val fileSize: Long,
    val width: Int,
    val height: Int,
    val durationMs: Long,
    val mediaKind: PhotoMediaKind,
)

/** The files of one resolved attachment; release deletes them. */
class FileWorkspace(private val workspace: TemporaryWorkspace, private val assets: List<MediaAsset>) {
    fun files(): List<MediaAsset> = assets

    suspend fun release() {
        check(workspace.waitClosed()) { "Temporary workspace was not deleted" }
    }
}

/** Copies a picked item into a temporary workspace so it can be processed and uploaded. */
class FileResolver(private val context: Context, private val storage: StorageConfig) {
    /** Null when the item can't be read or is larger than the storage limit. */
    suspend fun resolve(attachment: ShareDetails): FileWorkspace? {
        val workspace = TemporaryStorage.createWorkspace(storage.owner)
        val name = attachment.displayName.replace(Regex("[^A-Za-z0-9._-]"), "_").ifEmpty { "attachment" }
        val file = File(workspace.directory, name)
        val copied = runCatching {
            val input = requireNotNull(context.contentResolver.openInputStream(Uri.parse(attachment.uri)))
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            file.length() <= storage.maxBytes
        }.getOrDefault(false)
        if (!copied) {
            workspace.waitClosed()
            return null
        }
        val asset = MediaAsset(file, attachment.displayName, attachment.mimeType, attachment.mediaType, attachment.width, attachment.height, attachment.durationMs)
        return FileWorkspace(workspace, listOf(asset))
    }
}
