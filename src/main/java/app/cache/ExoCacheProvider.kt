package app.cache

import android.content.Context
import database.InternalDatabaseHelper
import media.LruCacheEvictor
import media.SimpleCache
import java.io.File

object ExoCacheProvider {
    private var cache: SimpleCache? = null

    /**
     * Lazily builds one shared SimpleCache; later calls return the same instance whatever context
     * they pass.
     */
    fun getCache(context: Context): SimpleCache {
        if (cache == null) {
            val evictor = LruCacheEvictor()
            val databaseProvider = InternalDatabaseHelper(context.applicationContext, "exoplayer_internal.db", null, 1)
            cache = SimpleCache(File(context.cacheDir, "exoCache"), evictor, databaseProvider)
        }
        return cache!!
    }
}
