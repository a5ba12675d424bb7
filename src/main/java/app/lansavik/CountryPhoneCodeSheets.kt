/*
 * Shows a searchable country picker inside a bottom sheet, with a search field above a lazy list.
 * Three remembered states hold the query text, the chosen country and the country list. The search
 * field writes into the query state through a SearchTextUpdater. The list body is filled by
 * countryListContent, which receives the state holders themselves along with the selection
 * callback, the dismiss action and the focus manager. Closing goes through the injected
 * BottomSheetViewModel's dismiss.
 */
package app.lansavik

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.hilt.navigation.compose.hiltViewModel
import app.components.TextFieldWithPlaceholder
import app.layout.BaseLayout
import sheet.BottomSheetViewModel
import app.ui.theme.Spacing
import logging.AppLogger as L
import app.util.taggedLog
import com.jalvivio.belrara.R
import com.jalvivio.belrara.constants.Country
import com.jalvivio.belrara.constants.getCountriesList

/**
 * @param onSelectCountry Lambda to invoke when the given country is clicked
 * @param currentSelectedCountry the Selected [Country] at the moment the function is being called.
 */
@Composable
fun CountryPhoneCodeSheet(
    onSelectCountry: (country: Country) -> Unit,
    currentSelectedCountry: Country,
    bottomSheetViewModel: BottomSheetViewModel = hiltViewModel()
) {
    val TAG = "SheetCountryPhoneCode"

    taggedLog(TAG)

    L.d(tag = TAG, msg = "With BottomSheetViewModel-${bottomSheetViewModel.hashCode()}")

    // --- State Remembering ---
    val searchText = remember { mutableStateOf("") }
    // Seeded from currentSelectedCountry only when this composable first enters composition;
    // because remember has no key, a different value passed in later recompositions does not reset
    // it.
    val selectedCountry = remember { mutableStateOf<Country>(currentSelectedCountry) }
    // getCountriesList is called once per entry into composition, and the result is kept across
    // recompositions.
    val countries = remember { mutableStateOf(getCountriesList()) }
    // A single updater instance is created and kept, so every keystroke writes into the same
    // searchText holder.
    val onSearchChange = remember {
        SearchTextUpdater(searchText)
    }

    // Built anew on each recomposition; it closes the sheet by calling the shared view model.
    val onDismiss: () -> Unit = { bottomSheetViewModel.dismiss() }

    val focusManager = LocalFocusManager.current


    // --- Content ---
    BaseLayout(
        modifier = Spacing.paddingHorizontal(Modifier),

        background = SolidColor(Color.White),

        topContent = {
            Spacer(modifier = Modifier.height(Spacing.spacing20))
        },

        bodyContent = {
            Column {
                // Keyed on focusManager, so the IME Done action keeps the same lambda until the
                // focus manager changes; clearing focus takes focus off the search field.
                val onDone: KeyboardActionScope.() -> Unit = remember(focusManager) {
                    { focusManager.clearFocus() }
                }
                // The field shows searchText.value, so each edit goes through the updater into the
                // state, and the field recomposes with the new text.
                TextFieldWithPlaceholder(
                    modifier = Spacing.withTag(
                        Modifier,
                        "searchTextField"
                    ),
                    value = searchText.value,
                    placeholder = stringResource(R.string.type_search),
                    leadingIcon = {
                        Icon(imageVector = Icons.Filled.Search, contentDescription = null)
                    },
                    onValueChange = remember { { text: String -> onSearchChange(text) } },
                    imeAction = ImeAction.Done,
                    keyboardActions = KeyboardActions(onDone = onDone),
                    textStyle = MaterialTheme.typography.bodyMedium
                )

                // The state holders, not their current values, are passed, so typing or selecting
                // does not re-key this remember; only the callbacks and the focus manager do.
                val listContent: LazyListScope.() -> Unit = remember(onSelectCountry, onDismiss, focusManager) {
                    {
                        countryListContent(
                            selectedCountryState = selectedCountry,
                            queryState = searchText,
                            countriesState = countries,
                            onCountrySelected = onSelectCountry,
                            onDismiss = onDismiss,
                            focusManager = focusManager
                        )
                    }
                }
                // Fills the space left under the search field, offset by the same top spacing used
                // above it.
                LazyColumn(
                    modifier = Modifier
                        .padding(top = Spacing.spacing20)
                        .fillMaxSize(),
                    content = listContent
                )
            }
        }
    )
}
