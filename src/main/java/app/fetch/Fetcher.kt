/*
 * Coil's request Options are imported here as FetchContext, the second argument every fetch
 * receives.
 */
package app.fetch

import coil.request.Options as FetchContext

/**
 * Turns request data into what the next loading step reads, or null when the data is not of its
 * kind.
 */
interface Fetcher {
    fun fetch(data: Any, fetchContext: FetchContext): Any?
}
