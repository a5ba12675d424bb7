/*
 * Wraps one fixed SQL string as a SupportSQLiteQuery with no bind arguments: sql returns the
 * string as given, argCount reports 0, and bindTo hands the statement to QueryArgBinder with no
 * arguments, so nothing is bound. QueryArgBinder turns an array of Kotlin values into typed bind
 * calls on a compiled statement.
 */
package app.sqlite

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * A basic implementation of [SupportSQLiteQuery].
 *
 * @property query *[String]* - The query statement.
 */
class SimpleSQLiteQuery(
    val query: String
) : SupportSQLiteQuery {

    override val sql: String
        get() = query

    override val argCount: Int
        get() = 0

    override fun bindTo(statement: SupportSQLiteProgram) {
        QueryArgBinder.bind(
            statement = statement,
            args = null
        )
    }

    /**
     * Sets bindings to a pre-compiled statement.
     */
    object QueryArgBinder {

        fun bind(statement: SupportSQLiteProgram, args: Array<Any?>?) {
            // A null array leaves the statement untouched, and an empty one does the same because
            // the loop runs zero times.
            if (args == null) return
            for ((i, bindArg) in args.withIndex()) {
                // SQLite bind positions start at 1, so the value at array index 0 binds to
                // position 1.
                val columnIndex = i + 1
                // The bind call is chosen by runtime type: Float and the smaller integer types are
                // widened, a Boolean binds as 1 or 0, and any other type throws.
                when (bindArg) {
                    null -> statement.bindNull(columnIndex)
                    is ByteArray -> statement.bindBlob(columnIndex, bindArg)
                    is Float -> statement.bindDouble(columnIndex, bindArg.toDouble())
                    is Double -> statement.bindDouble(columnIndex, bindArg)
                    is Long -> statement.bindLong(columnIndex, bindArg)
                    is Int -> statement.bindLong(columnIndex, bindArg.toLong())
                    is Short -> statement.bindLong(columnIndex, bindArg.toLong())
                    is Byte -> statement.bindLong(columnIndex, bindArg.toLong())
                    is String -> statement.bindString(columnIndex, bindArg)
                    is Boolean -> statement.bindLong(columnIndex, if (bindArg) 1 else 0)
                    else -> throw IllegalArgumentException(
                        "Cannot bind $bindArg at index $columnIndex Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                    )
                }
            }
        }
    }
}
