/*
 * Pairs the localized address captured at construction with the English result it is invoked with,
 * and passes both to LocationViewModel.applyGeocodedAddresses.
 */
package app.location

import android.location.Address

/**
 * Receives the English lookup of a place whose first lookup was in the user's language: the
 * localized address is shown, the English one is stored. Either one missing leaves the state as it
 * was; onComplete runs in every case.
 */
class AddressUpdateAction(
    private val localizedAddress: Address?,
    private val onComplete: () -> Unit,
    private val viewModel: LocationViewModel
) : (Address?) -> Unit {
    override fun invoke(englishAddress: Address?) {
        if (localizedAddress != null && englishAddress != null) {
            viewModel.applyGeocodedAddresses(fullAddress = localizedAddress, geocodedAddress = englishAddress)
        }
        // onComplete runs after any state update, so callers already see the new address when it
        // fires.
        onComplete()
    }
}
