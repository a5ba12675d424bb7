/*
 * Calls onAddress once, on the calling thread, whether the lookup succeeded or not.
 */
package app.location

import android.location.Address
import android.location.Geocoder
import java.util.Locale

/**
 * Looks up the address at the given position in the given language and hands the first match, or
 * null when there is none or the lookup fails, to onAddress. Blocks while the lookup runs, so it is
 * started on the IO dispatcher.
 */
@Suppress("DEPRECATION")
suspend fun reverseGeocodeCoroutine(
    viewModel: LocationViewModel,
    locale: Locale,
    latitude: Double,
    longitude: Double,
    onAddress: (Address?) -> Unit
) {
    val address = try {
        // At most one result is asked for; a null or empty list gives null.
        Geocoder(viewModel.appContext, locale).getFromLocation(latitude, longitude, 1)?.firstOrNull()
    } catch (e: Exception) {
        null
    }
    onAddress(address)
}
