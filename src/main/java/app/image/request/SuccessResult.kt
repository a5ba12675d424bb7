/*
 * Holds the outcome of a successful load: the drawable, the request that produced it, where the
 * data came from, the memory and disk cache keys, and whether the image was sampled and the
 * placeholder was cached. equals and hashCode both use all seven fields, so two results match only
 * when every field matches.
 */
package app.image.request

import android.graphics.drawable.Drawable
import app.image.decode.DataSource
import coil.memory.MemoryCache

class SuccessResult(
    private val drawable: Drawable,
    private val request: ImageRequest,
    val dataSource: DataSource,
    val memoryCacheKey: MemoryCache.Key?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
) : ImageResult() {

    override fun getDrawable(): Drawable {
        return drawable
    }

    override fun getRequest(): ImageRequest {
        return request
    }

    override fun equals(other: Any?): Boolean {
        // drawable and request are compared with ==, so equality depends on their own equals.
        return this === other || other is SuccessResult &&
                drawable == other.drawable &&
                request == other.request &&
                dataSource == other.dataSource &&
                memoryCacheKey == other.memoryCacheKey &&
                diskCacheKey == other.diskCacheKey &&
                isSampled == other.isSampled &&
                isPlaceholderCached == other.isPlaceholderCached
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order as result = 31 * result + next hash. A null cache
        // key adds 0, which keeps the hash consistent with equals.
        var result = drawable.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + dataSource.hashCode()
        result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + isPlaceholderCached.hashCode()
        return result
    }
}
