/*
 * Fills a lazy list with one country row for each country that matches the search query, reading
 * the query, list and selection states at the time it runs. The extension function wraps it for
 * sheets that clear focus on dismiss, and it passes no keyboard controller.
 */
package app.lansavik

import com.jalvivio.belrara.constants.Country
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusManager
import app.util.logDebug
import java.util.Locale

class CountryListContent(
    private val selectedCountryState: MutableState<Country>,
    private val queryState: MutableState<String>,
    private val countriesState: MutableState<List<Country>>,
    private val onCountrySelected: (Country) -> kotlin.Unit,
    private val onDismiss: () -> kotlin.Unit,
    private val keyboardController: SoftwareKeyboardController?
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        logDebug("recomposing->SelectedCountry", selectedCountryState.value.fullName)
        // An empty query shows all countries. Otherwise a name matches case-insensitively, using
        // Locale.ROOT so results don't change with the device language, and a code matches as a
        // plain substring. For example, "ger" finds "Germany", and "4" finds the codes "44" and
        // "49".
        val filteredCountries = if (queryState.value.isEmpty()) {
            countriesState.value
        } else {
            countriesState.value.filter { country ->
                country.fullName.lowercase(Locale.ROOT)
                    .contains(queryState.value.lowercase(Locale.ROOT)) ||
                        country.code.contains(queryState.value)
            }
        }
        filteredCountries.forEach { country ->
            p1.item {
                CountryItemComposable(
                    country,
                    onCountrySelected,
                    onDismiss,
                    keyboardController,
                    selectedCountryState
                )(this)
            }
        }
    }
}

/**
 * The picker's rows for a sheet that holds a focus manager: picking a country also clears the
 * search field's focus, which hides the keyboard.
 */
fun LazyListScope.countryListContent(
    selectedCountryState: MutableState<Country>,
    queryState: MutableState<String>,
    countriesState: MutableState<List<Country>>,
    onCountrySelected: (Country) -> Unit,
    onDismiss: () -> Unit,
    focusManager: FocusManager,
) = CountryListContent(selectedCountryState, queryState, countriesState, onCountrySelected, {
    // Dismiss runs before focus is cleared. Because the null controller is passed below, the rows'
    // own keyboard hide does nothing.
    onDismiss()
    focusManager.clearFocus()
}, null).invoke(this)
