/*
 * Holds one shared composable lambda, run in a lazy list's item scope, that draws a one-line
 * heading centred across the full row width. The heading asks the user to pick someone to share
 * with, set in semibold body-large type with a little vertical padding.
 */
package app.lansavik

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalvivio.belrara.R

object LazyItemSingletons {

    /**
     * Kept as a property of an object, so every caller passes this same lambda instance instead of
     * building a new one.
     */
    val titleLambda: @Composable LazyItemScope.() -> Unit = {
       Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
       ) {
           Text(
                text = stringResource(R.string.select_someone_to_share_with_instantly),
                modifier = Modifier.padding(vertical = 4.dp),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge,
           )
       }
    }

}
