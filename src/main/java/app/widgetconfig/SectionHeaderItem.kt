/*
 * Shows one section title of the widget picker as a padded row of themed body text. The text is
 * looked up from the section's string resource id.
 */
package app.widgetconfig

import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvivio.belrara.data.model.ConfigWidgetPickerSection
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function3
import app.ui.theme.AppColors
import app.ui.theme.Spacing

@Composable
fun SectionHeaderItem(
    section: ConfigWidgetPickerSection
) {
        Row(
            modifier = Modifier.padding(
                horizontal = Spacing.spacing16,
                vertical = Spacing.spacing10
            ),
            verticalAlignment = Alignment.Top
        ) {
            // stringResource resolves textId for the current configuration, so the header follows
            // locale changes. An id that is not a string resource throws.
            Text(
                text = stringResource(section.textId),
                color = AppColors.sectionHeaderText,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
