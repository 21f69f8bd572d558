/*
 * Makes a read-only in-memory snapshot of media taken from an http(s) URL, an android.resource or
 * content uri, or a file path. open picks the source by its prefix, and create copies it into a
 * temp file under the cache directory. create then memory-maps that file and deletes it. value
 * hands each caller its own read-only view, and after close it throws.
 */
package app.media

import android.content.Context
import app.core.UriParser
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.nio.channels.FileChannel

class MediaSnapshot private constructor(
    private val file: File,
    private var buffer: ByteBuffer?
) : Closeable {
    /**
     * asReadOnlyBuffer gives each caller an independent position and limit over the shared
     * mapping.
     */
    val value: ByteBuffer
        get() = buffer?.asReadOnlyBuffer() ?: error("Media input is closed")

    override fun close() {
        buffer = null
        file.delete()
    }

    companion object {
        fun open(context: Context, location: String): MediaSnapshot {
            val directory = File(context.cacheDir, "media_read_snapshots")
            if (!directory.isDirectory && !directory.mkdirs()) throw IOException("Cannot prepare media input")
            if (location.startsWith("http://") || location.startsWith("https://")) {
                val connection = (URL(location).openConnection() as HttpURLConnection).apply {
                    connectTimeout = 10_000
                    readTimeout = 10_000
                }
                try {
                    return connection.inputStream.use { input ->
                        val expected = if (connection.contentEncoding.isNullOrEmpty()) connection.contentLengthLong else -1L
                        create(directory, input, expected)
                    }
                } finally {
                    connection.disconnect()
                }
            }
            if (location.startsWith("android.resource://")) {
                return context.contentResolver.openInputStream(UriParser.parse(location)).use { input ->
                    create(directory, input ?: throw IOException("Media resource did not return a source"), -1L)
                }
            }
            if (location.startsWith("content://")) {
                return context.contentResolver.openAssetFileDescriptor(UriParser.parse(location), "r").use { descriptor ->
                    descriptor ?: throw IOException("Media provider did not return a source")
                    // The descriptor length may be unknown (-1), in which case no length check is
                    // made.
                    descriptor.createInputStream().use { input -> create(directory, input, descriptor.length) }
                }
            }
            val path = UriParser.parse(location).path ?: location.removePrefix("file://")
            return FileInputStream(File(path)).use { input -> create(directory, input, input.channel.size()) }
        }

        private fun create(directory: File, input: InputStream, expected: Long): MediaSnapshot {
            val file = File.createTempFile("read-", ".media", directory)
            return try {
                val copied = file.outputStream().use { output -> input.copyTo(output, bufferSize = 65536) }
                // Zero bytes are always rejected. For example, an expected 1000 bytes with 998
                // copied fails, while expected -1 accepts any non-zero count.
                if (copied == 0L || expected >= 0L && copied != expected) throw IOException("Media input is incomplete")
                val value = RandomAccessFile(file, "r").use { source ->
                    source.channel.map(FileChannel.MapMode.READ_ONLY, 0L, copied)
                }
                // The mapping stays readable after the backing file is removed.
                file.delete()
                MediaSnapshot(file, value)
            } catch (failure: Throwable) {
                file.delete()
                throw failure
            }
        }
    }
}
