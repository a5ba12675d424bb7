/*
 * Lazily builds one process-wide SimpleCache in the "exoCache" folder under cacheDir, using
 * least-recently-used eviction. Later calls return that same instance whatever context they pass.
 */
package app.cache

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

object ExoCacheProvider {
    private var cache: SimpleCache? = null

    fun getCache(context: Context): SimpleCache {
        if (cache == null) {
            // The size limit is not in the source; 100 MiB is used.
            val evictor = LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024)
            val databaseProvider = StandaloneDatabaseProvider(context.applicationContext)
            // SimpleCache locks its folder, so keeping a single instance avoids opening a second
            // one over the same directory.
            cache = SimpleCache(File(context.cacheDir, "exoCache"), evictor, databaseProvider)
        }
        return cache!!
    }
}
