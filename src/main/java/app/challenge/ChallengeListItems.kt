/*
 * Supplies the rows the challenge list is built from, all inset by the same Spacing.spacing16
 * minus spacing10, and turns a tapped item into an action that opens that challenge's timeline.
 */
package app.challenge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.components.NoPhotoLabel
import app.timeline.viewmodel.PastChallengesViewModel.PastChallengesAction
import app.ui.theme.ChallengeTheme
import app.ui.theme.Spacing
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.DailyChallenge

/** Today's challenge box, first row of the challenge list. */
@Composable
fun TodayChallengeSection() {
    // The same inset as the description and title rows, so the list's edges line up.
    TodayChallengeBox(weight = Spacing.spacing16 - Spacing.spacing10)
}

/** The line under today's box that says what the daily challenge is. */
@Composable
fun ChallengeTimelineHeader() {
    // Material's Text takes its default color from the material LocalContentColor, which
    // LightContent sets at the app root.
    Text(text = stringResource(R.string.challenge_description),
        modifier = Modifier.padding(horizontal = Spacing.spacing16 - Spacing.spacing10),
        style = ChallengeTheme.typography.bodyMedium)
}

/** Shown in place of the list when there is no past challenge. */
@Composable
fun EmptyChallengeList() {
    NoPhotoLabel()
}

/** The section title above the past challenges. */
@Composable
fun PastChallengesTitle() {
    CameraScaffold(stringResource(R.string.challenge_name), Spacing.spacing16 - Spacing.spacing10)
}

/** The last row of the list: two item placeholders while the next page loads, else nothing. */
@Composable
fun LoadingItem(isVisible: Boolean) {
    // When hidden, nothing is composed, so the last row takes no space.
    if (isVisible) {
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.spacing10)) {
            // Equal weights split the row width between the two placeholders, spacing10 apart.
            PlaceholderContent(Modifier.weight(1f))
            PlaceholderContent(Modifier.weight(1f))
        }
    }
}

/** One grid item for a challenge and whether the user posted to it (as ChallengeItemRenderer builds it). */
@Composable
fun ChallengeItem(item: Pair<DailyChallenge, Boolean>) {
    val challenge = item.first
    // Calls the ChallengeItemUIProps overload; the pair's second value, whether the user posted,
    // becomes its last argument.
    ChallengeItem(ChallengeItemUIProps(challenge.id, challenge.message, challenge.previewImageURL,
        challenge.previewPhotoId, challenge.icon, item.second))
}

/** Tapping a challenge item opens that challenge's timeline (as OpenDialogAction sends it). */
fun ChallengeItemClick(item: ChallengeItemUIProps): PastChallengesAction =
    PastChallengesAction.OpenChallengeTimeline(item.id, item.message, item.previewPhotoId)
