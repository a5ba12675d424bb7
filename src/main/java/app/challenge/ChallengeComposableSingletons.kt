/*
 * Holds four fixed composable lambdas with a LazyItemScope receiver that supply a divider, a
 * header, a no-photo label and a description as item content for a lazy list.
 */
package app.challenge

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvivio.belrara.R
import app.components.NoPhotoLabel
import androidx.compose.ui.res.stringResource
import app.ui.theme.Spacing
import app.ui.theme.ChallengeTheme

object ChallengeComposableSingletons {
    /**
     * As object fields these lambdas are created once, so each list that uses them gets the same
     * instance on every composition.
     */
    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        Divider(modifier = Modifier.height(40.dp))
    }

    /**
     * The header inset is the difference of two spacing tokens, the same value the description
     * uses for its horizontal padding.
     */
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        CameraScaffold(
            stringResource(R.string.challenge_name),
            Spacing.spacing16 - Spacing.spacing10
        )
    }

    val noPhotoItem: @Composable LazyItemScope.() -> Unit = {
        NoPhotoLabel()
    }

    val descriptionItem: @Composable LazyItemScope.() -> Unit = {
        Text(text = stringResource(R.string.challenge_description),
            modifier = Modifier.padding(horizontal = Spacing.spacing16 - Spacing.spacing10),
            style = ChallengeTheme.typography.bodyMedium)
    }
}
