package app.fetch

import android.content.ContentResolver
import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options as FetchContext

class ResourceUriFetcher : Fetcher {

    override fun fetch(data: Any, fetchContext: FetchContext): Any? {
        data as Uri

        if (data.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) return null
        // Only the two-segment type/name form is handled; a single numeric-id segment returns
        // null.
        if (data.authority.isNullOrBlank() || data.pathSegments.size != 2) return null

        val authority = data.authority.orEmpty()
        val resources = fetchContext.context.packageManager.getResourcesForApplication(authority)
        val id = resources.getIdentifier(data.pathSegments[1], data.pathSegments[0], authority)
        // getIdentifier returns 0 for an unknown name, so an unresolvable name throws instead of
        // returning null.
        if (id == 0) throw IllegalStateException("Invalid android.resource URI: $data")

        return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$id".toUri()
    }
}
