/*
 * Gives Coil cache keys for Uri data, so that an android.resource image is cached separately for
 * light and dark mode.
 */
package image.cache

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.key.Keyer
import coil.request.Options

class UriCacheKeyer : Keyer<Uri> {

    override fun key(data: Uri, options: Options): String? {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Only the night bits of uiMode are kept, so the key ends in -32 in night mode
            // (UI_MODE_NIGHT_YES) and in -16 in day mode.
            val configuration = options.context.resources.configuration
            "$data-${configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            data.toString()
        }
    }
}
