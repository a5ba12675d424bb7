package app.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import java.io.Closeable
import java.io.File

/**
 * Abstracts opening, configuration & maintenance of the underlying [SupportSQLiteDatabase].
 */
public interface SupportSQLiteOpenHelper : Closeable {

    /**
     * Returns the name for this database.
     *
     * @return *[String]* - The database name.
     */
    public val databaseName: String?

    /**
     * Create and / or open a database that will be used for reading and writing.
     *
     * @return [SupportSQLiteDatabase] - The database with read / write capabilities.
     */
    public val writableDatabase: SupportSQLiteDatabase

    /**
     * Sets whether write ahead logging should be used or not.
     *
     * @param enabled *[true]* - If write ahead logging should be enabled. *[false]* - To disable it.
     */
    public fun setWriteAheadLoggingEnabled(enabled: Boolean)

    /**
     * Factory that creates a [SupportSQLiteOpenHelper] from an [OpenHelperConfiguration].
     */
    public interface OpenHelperFactory {

        /**
         * Creates a [SupportSQLiteOpenHelper].
         *
         * @param configuration *[OpenHelperConfiguration]* - The database's configuration.
         *
         * @return *[SupportSQLiteOpenHelper]* - The open's helper.
         */
        public fun create(configuration: OpenHelperConfiguration): SupportSQLiteOpenHelper

    }

    /**
     * Class that configures and represents an [SupportSQLiteOpenHelper].
     */
    public class OpenHelperConfiguration(
        public val context: Context,
        public val name: String?,
        public val callback: OpenHelperCallback,
        public val noBackupDirectory: Boolean,
        public val multiInstance: Boolean
    )

    /**
     * An abstract class helper to manage the opening & creation of a database.
     *
     * @property version *[Int]* - The database's version.
     */
    public abstract class OpenHelperCallback(
        public val version: Int
    ) {

        /**
         * Helpers that need no callback instance.
         */
        public companion object {

            /**
             * Deletes the database's file by a full path.
             *
             * @param databasePath *[String]* - The database path.
             */
            public fun deleteDatabase(databasePath: String) {
                // The ":memory:" name, in any letter case, and a blank path have no file on disk,
                // so there is nothing to delete. The trim also drops control characters, so a path
                // made only of them counts as blank.
                if (databasePath.equals(":memory:", ignoreCase = true) || databasePath.trim { it <= ' ' }.isEmpty()) {
                    return
                }

                // Any exception from the deletion is swallowed, so the caller cannot tell whether
                // the file was removed. It must check the file system itself if that matters.
                try {
                    // Goes through SQLiteDatabase.deleteDatabase rather than a single File.delete,
                    // so the database's companion files are removed together with the main file.
                    SQLiteDatabase.deleteDatabase(File(databasePath))
                } catch (e: Exception) {
                    // A failed deletion is ignored.
                }

            }
        }


        /**
         * Called, at version creation.
         *
         * @param db *[SupportSQLiteDatabase]* - The database.
         */
        public abstract fun onCreate(db: SupportSQLiteDatabase)

        /**
         * Called, before the db table get updated (version management).
         *
         * @param db *[SupportSQLiteDatabase]* - The database.
         * @param oldVersion *[Int]* - The old version.
         * @param newVersion *[Int]* - The new version.
         */
        public abstract fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int)

        /**
         * Called, before the db table get downgraded (version management).
         *
         * @param db *[SupportSQLiteDatabase]* - The database.
         * @param oldVersion *[Int]* - The old version.
         * @param newVersion *[Int]* - The new version.
         */
        public abstract fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int)

        /**
         * Called, on configuration.
         *
         * Does nothing unless overriden.
         *
         * @param db *[SupportSQLiteDatabase]* - The database.
         */
        public open fun onConfigure(db: SupportSQLiteDatabase) {}

        /**
         * Called, on openning the database.
         *
         * Does nothing unless overriden.
         *
         * @param db *[SupportSQLiteDatabase]* - The database.
         */
        public open fun onOpen(db: SupportSQLiteDatabase) {}
    }
}
