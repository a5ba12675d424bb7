/*
 * Draws a full-width lazy-list row that tells the user content is loading, using the loading
 * string resource.
 */
package app.circle.form

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import com.jalvivio.belrara.R

/**
 * The LazyItemScope receiver lets this lambda go straight into a lazy list item slot; the two
 * padding calls add Spacing.spacing16 on the sides and Spacing.spacing10 above and below.
 */
internal val LoadingItemContent: @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing16)
            .padding(vertical = Spacing.spacing10),
    ) {
        // copy keeps every other bodyLarge setting and swaps only the text colour for the
        // secondary one.
        Text(
            text = stringResource(R.string.text_loading),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = AppColors.textSecondary
            )
        )
    }
}
