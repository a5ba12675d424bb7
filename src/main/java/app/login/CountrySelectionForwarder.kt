/*
 * Adapts onCountrySelected into a function object, passing each chosen Country straight through
 * unchanged.
 */
package app.login

import com.jalvivio.belrara.constants.Country

class CountrySelectionForwarder(
    private val onCountrySelected: (Country) -> Unit
): (Country) -> Unit {
    override fun invoke(selectedCountry: Country) {
        onCountrySelected(selectedCountry)
    }
}
