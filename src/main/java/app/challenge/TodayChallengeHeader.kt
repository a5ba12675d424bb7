/*
 * Shows the challenge's name as one small body-styled line; the text comes from string resources,
 * so it follows the device language.
 */
package app.challenge

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvivio.belrara.R

/** The small title above today's challenge message in TodayChallengeBox. */
@Composable
fun TodayChallengeHeader() {
    Text(
        text = stringResource(R.string.challenge_name),
        style = MaterialTheme.typography.bodySmall
    )
}
