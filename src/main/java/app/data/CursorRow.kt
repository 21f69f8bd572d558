package app.data

import android.database.Cursor

/** The current row of a query's cursor, read by column position. */
class CursorRow(private val cursor: Cursor) {
    @JvmName("getInt")
    fun int(index: Int): Int = cursor.getInt(index)

    @JvmName("getLong")
    fun long(index: Int): Long = cursor.getLong(index)

    /** A NULL column reads as "". */
    @JvmName("getString")
    fun string(index: Int): String = cursor.getString(index).orEmpty()

    @JvmName("getStringOrNull")
    fun stringOrNull(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)

    @JvmName("getLongOrNull")
    fun longOrNull(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)
}
