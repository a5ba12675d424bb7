/*
 * Turns an ImageRequest into the FetchContext a fetch runs with, and into an ErrorResult when
 * loading fails. createOptions chooses the bitmap config first. A request with transformations
 * whose config is not in UriUtils.allowedConfigs gets ARGB_8888; every other request goes through
 * resolveHardware. createOptions then disables network caching while offline, falls back to FIT
 * scale for undefined sizes and copies the remaining request fields unchanged. The companion's
 * isConfigAllowed decides whether HARDWARE may be kept, and resolveHardware relies on it.
 */
package app.image.request

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.analytics.BitmapPool
import app.image.ImageLoader
import ui.size.Dimension
import app.image.size.Scale
import ui.size.Size
import app.image.target.ViewTarget
import app.image.util.DrawableUtils
import app.image.util.SystemCallbacks
import app.image.util.UriUtils

/**
 * ImageRequest üzerine işlem uygulayarak FetchContext'i yapılandırır.
 */
class RequestFactory(
    val imageLoader: ImageLoader,
    val systemCallbacks: SystemCallbacks,
) {
    val bitmapPool = BitmapPool()

    fun createErrorResult(request: ImageRequest, throwable: Throwable): ErrorResult {
        // For a NullRequestDataException the fallback drawable is tried first, and the error
        // drawable is used only when no fallback resolves. Every other throwable goes straight to
        // the error drawable.
        val drawable: Drawable? = if (throwable is NullRequestDataException) {
            // fallback
            DrawableUtils.resolveDrawable(
                request, request.fallbackDrawable, request.fallbackResId, request.defaults.fallback
            ) ?: DrawableUtils.resolveDrawable(
                request, request.errorDrawable, request.errorResId, request.defaults.error
            )
        } else {
            DrawableUtils.resolveDrawable(request, request.errorDrawable, request.errorResId, request.defaults.error)
        }

        return ErrorResult(drawable, request, throwable)
    }

    fun createOptions(
        request: ImageRequest,
        size: Size,
    ): FetchContext {
        val config = if (request.transformations.isNotEmpty()) {
            val combinedConfigs = UriUtils.allowedConfigs
            // For example, a HARDWARE request with one transformation becomes ARGB_8888 when
            // HARDWARE is absent from allowedConfigs. Otherwise it still has to pass the hardware
            // check.
            if (request.bitmapConfig !in combinedConfigs) Bitmap.Config.ARGB_8888 else resolveHardware(
                request
            )
        } else {
            resolveHardware(request)
        }
        // Offline, the request's own network policy is ignored and DISABLED is used.
        val networkCachePolicy = if (systemCallbacks.isOnline) request.networkCachePolicy else CachePolicy.DISABLED
        // If either dimension is Undefined, FIT is used even when the request asks for another
        // scale.
        val scale = if (size.width == Dimension.Undefined ||
            size.height == Dimension.Undefined
        ) {
            Scale.FIT
        } else {
            request.scale
        }
        // RGB_565 is allowed only when requested, with no transformations and a config other than
        // ALPHA_8. A request with allowRgb565 = true and one transformation yields false.
        val allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() &&
                (config !== Bitmap.Config.ALPHA_8)

        return FetchContext(
            context = request.context,
            config = config,
            colorSpace = request.colorSpace,
            size = size,
            scale = scale,
            allowInexactSize = DrawableUtils.allowInexactSize(request),
            allowRgb565 = allowRgb565,
            premultipliedAlpha = request.premultipliedAlpha,
            diskCacheKey = request.diskCacheKey,
            headers = request.headers,
            tags = request.tags,
            parameters = request.parameters,
            memoryCachePolicy = request.memoryCachePolicy,
            diskCachePolicy = request.diskCachePolicy,
            networkCachePolicy = networkCachePolicy,
        )
    }

    private fun resolveHardware(request: ImageRequest): Bitmap.Config {
        // Only HARDWARE can be downgraded here. Every other config is returned as requested.
        return if (request.bitmapConfig === Bitmap.Config.HARDWARE && !isConfigAllowed(request, request.bitmapConfig)) {
            Bitmap.Config.ARGB_8888
        } else {
            request.bitmapConfig
        }
    }

    companion object {
        /**
         * Returns false if the hardware config wouldn't work with the view.
         */
        fun isConfigAllowed(request: ImageRequest, config: Bitmap.Config): Boolean {
            if (config !== Bitmap.Config.HARDWARE) return true

            if (!request.allowHardware) return false

            return when (val target = request.target) {
                is ViewTarget<*> -> {
                    // A view that is not attached passes. Only an attached view without hardware
                    // acceleration rejects HARDWARE.
                    target.view.let { !(it.isAttachedToWindow && !it.isHardwareAccelerated) }
                }
                else -> true

            }
        }
    }
}
