/*
 * Draws one row of a country picker: a flag emoji in a small tinted circle, the country's full
 * name, its dial code in brackets, and a check badge at the end. A tap reports the country, then
 * closes the picker and hides the keyboard. The row reads the shared selection state while
 * composing, so a change to it recomposes every row and moves the badge.
 */
package app.lansavik

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.style.TextOverflow
import com.jalvivio.belrara.constants.Country
import com.jalvivio.belrara.constants.getFlagEmojiFor
import app.components.CheckBadge
import app.ui.theme.flagBackgroundColor
import app.ui.theme.itemSpacing
import app.ui.theme.regularSpacing
import app.ui.theme.secondaryTextColor
import app.ui.theme.withTag

class CountryItemComposable(
    private val country: Country,
    private val onCountrySelected: (Country) -> Unit,
    private val onDismiss: () -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val selectedCountryState: MutableState<Country>
) {
    /**
     * Takes the LazyItemScope so it can be called straight from an item block, as the list builder
     * does.
     */
    @Composable
    operator fun invoke(
        it: LazyItemScope
    ) {
        val boxModifier = Modifier
            .padding(bottom = itemSpacing)
            .clickable {
                // The choice is reported before onDismiss runs. The keyboard controller may be
                // null, and then hiding is skipped.
                onCountrySelected(country)
                onDismiss()
                keyboardController?.hide()
            }.withTag("countryCodeItem_${country.nameCode}")
        Row(
            modifier = boxModifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this inner row all the width the badge leaves, so a long name
            // shrinks and ends in an ellipsis instead of pushing the badge off the row.
            Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(flagBackgroundColor)
                        .size(regularSpacing),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = getFlagEmojiFor(country.nameCode),
                        style = MaterialTheme.typography.titleLarge
                    )
                }

                Text(
                    country.fullName,
                    modifier = Modifier.padding(start = regularSpacing, end = regularSpacing),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge.copy(color = secondaryTextColor)
                )
                // For a code of "44" this reads "(+44)".
                Text(
                    text = "(+${country.code})",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge.copy(color = secondaryTextColor)
                )
            }

            // Selection is matched by fullName, not by object identity, so a different Country
            // instance with the same name still shows as checked.
            val selected = selectedCountryState.value.fullName == country.fullName
            CheckBadge(
                checked = selected
            )
        }
    }
}
