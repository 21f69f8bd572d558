package app.core

import java.io.File

/** File-system helpers on plain paths, for the temporary storage and the log files. */
object ResourceIndex {
    class Entry(val name: String, val path: String)

    class Metadata(val size: Long)

    fun isAvailable(path: String): Boolean = File(path).let { it.isDirectory || it.mkdirs() }

    /** True when the directory exists afterwards. */
    fun makeDirs(path: String): Boolean = File(path).let { it.isDirectory || it.mkdirs() }

    /** Deletes a file or a whole directory tree; true when nothing is left. */
    fun delete(path: String): Boolean = File(path).let { it.deleteRecursively() || !it.exists() }

    fun list(path: String): List<Entry> =
        File(path).listFiles()?.map { Entry(it.name, it.path) } ?: emptyList()

    fun metadata(path: String): Metadata? = File(path).takeIf { it.isFile }?.let { Metadata(it.length()) }

    class Stamp(private val file: File) { fun lastModified() = file.lastModified(); fun size() = file.length() }

    /** Modified time and size of a file, for cache keys; null when it is no file. */
    fun fileStamp(path: String): Stamp? = File(path).takeIf { it.isFile }?.let(::Stamp)

    /** Free bytes where [path] is; Long.MAX_VALUE when the path does not exist (unknown). */
    fun getAvailableSpace(path: String): Long = File(path).takeIf { it.exists() }?.usableSpace ?: Long.MAX_VALUE
}
