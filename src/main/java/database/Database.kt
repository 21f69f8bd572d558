package database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.data.CursorRow

/** Runs SQL statements with bound arguments. */
open class SqlExecutor internal constructor(private val db: () -> SQLiteDatabase) {
    suspend fun execute(sql: String, args: List<Any?> = emptyList()) {
        db().execSQL(sql, args.toTypedArray())
    }

    /** Reads every row of the result through read, in order. */
    suspend fun <T> query(sql: String, args: List<Any?> = emptyList(), read: (CursorRow) -> T): List<T> =
        db().rawQuery(sql, args.map { it?.toString() }.toTypedArray()).use { cursor ->
            val row = CursorRow(cursor)
            buildList { while (cursor.moveToNext()) add(read(row)) }
        }
}

/**
 * A SQLite database file in the app's database folder. The schema is made by its users (CREATE
 * TABLE IF NOT EXISTS), so the helper itself creates nothing.
 */
class Database private constructor(private val helper: SQLiteOpenHelper) : SqlExecutor({ helper.writableDatabase }) {
    constructor(context: Context, name: String) : this(object : SQLiteOpenHelper(context, name, null, 1) {
        override fun onCreate(db: SQLiteDatabase) = Unit
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    })

    /** Runs block in one transaction: all of its statements land, or none when it throws. */
    suspend fun <T> withTransaction(block: suspend SqlExecutor.() -> T): T {
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            val result = block()
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }
}
