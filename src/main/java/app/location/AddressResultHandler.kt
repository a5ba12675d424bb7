/*
 * Callback for a reverse-geocoding result. For an English locale it applies the address to the
 * view model, using it as both the full and the geocoded address, then calls onComplete. For any
 * other locale it runs a second lookup in English on the IO dispatcher, and AddressUpdateAction
 * carries the first result and onComplete into that lookup.
 */
package app.location

import android.location.Address
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class AddressResultHandler(
    private val locale: Locale,
    private val onComplete: () -> Unit,
    private val addressViewModel: LocationViewModel,
    private val latitude: Double,
    private val longitude: Double
) : (Address?) -> Unit {

    override fun invoke(geocodedAddress: Address?) {
        val isEnglish = locale.language == Locale.ENGLISH.language
        if (isEnglish) {
            if (geocodedAddress != null) {
                addressViewModel.applyGeocodedAddresses(
                    fullAddress = geocodedAddress,
                    geocodedAddress = geocodedAddress
                )
            }
            // Runs even when the address is null, so the caller is always released in the English
            // case.
            onComplete()
        } else {
            val onAddressReceived = AddressUpdateAction(geocodedAddress, onComplete, addressViewModel)
            addressViewModel.viewModelScope.launch(Dispatchers.IO) {
                // Non-English locales get a second lookup in English
                reverseGeocodeCoroutine(addressViewModel, Locale.ENGLISH, latitude, longitude, onAddressReceived)
            }
        }
    }
}
