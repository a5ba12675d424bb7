/*
 * Shows a prompt box when the user has pending what's up requests to reply to. Two LaunchedEffects
 * read the WhatsUpToMeViewModel: one builds a count label from its user list, and the other takes
 * the first request's requestedAt as the countdown start. The box is drawn only while that start
 * time is above zero. Its button opens the camera tab route with the reply flag set to true.
 */
package app.whatsup

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalvivio.belrara.R
import app.navigation.LocalNavController
import app.navigation.NavRoute
import app.ui.button.AppButton
import app.ui.theme.AppShapes
import app.ui.theme.Spacing
import app.ui.theme.ThemeColors
import app.timeline.viewmodel.TodayChallengeViewModel
import whatsup.viewmodel.WhatsUpToMeViewModel

@Composable
fun WhatsUpNotifyReplyBox(
    whatsUpToMeViewModel: WhatsUpToMeViewModel = hiltViewModel(),
    todayChallengeViewModel: TodayChallengeViewModel = hiltViewModel()
) {
    val navController = LocalNavController.current

    // Starting at 0.0 keeps the box hidden until the whatsUpList effect finds a non-empty list.
    var requestAt by remember {
        mutableDoubleStateOf(0.0)
    }

    var numberOfWhatsUpTxt by remember {
        mutableStateOf("")
    }
    // Read during composition because stringResource is composable and cannot be called inside the
    // LaunchedEffect below.
    val numberOfWhatsUpFormat = stringResource(R.string.number_of_whats_up_to_reply)

    // When true, the box is narrowed by Spacing.spacing20 in the width calculation.
    val canTakeTodayChallenge = todayChallengeViewModel.todayChallengeDataHolder.uiStateRef.value.canTakeTodayChallenge

    // Fills the {isReplyingWhatsUp} placeholder in the route template with "true" before
    // navigating.
    val onWhatsUpListRef = {
        navController.navigate(NavRoute.CameraTabScreen.instance.route.replace("{isReplyingWhatsUp}","true"))
    }

    // Re-runs when the whatsUpToMeUsers reference changes. The format gets the count and a plural
    // suffix: 1 user passes "", 3 users pass "s". Any "**" in the formatted text is then removed.
    LaunchedEffect(whatsUpToMeViewModel.whatsUpToMeUsers) {
        val whatsUpToMeUsersCount = whatsUpToMeViewModel.whatsUpToMeUsers.size

        numberOfWhatsUpTxt = String.format(
            numberOfWhatsUpFormat,
            whatsUpToMeUsersCount,
            if (whatsUpToMeUsersCount > 1) "s" else ""
        ).replace("**","")
    }

    // Uses only the first entry's requestedAt. An empty list resets the value to 0.0, which hides
    // the box again.
    LaunchedEffect(whatsUpToMeViewModel.whatsUpList) {
        requestAt =
            if (whatsUpToMeViewModel.whatsUpList.isEmpty()) 0.0 else whatsUpToMeViewModel.whatsUpList.first().requestedAt
    }

    // The box shows only for a positive start time, so 0.0 from an empty list renders nothing.
    if (requestAt > 0) {
        Column(
            modifier = Modifier
                .width(LocalConfiguration.current.screenWidthDp.dp - (if (canTakeTodayChallenge) Spacing.spacing20 else 0.dp))
                .wrapContentHeight()
                .padding(vertical = Spacing.spacing10)
                .padding(horizontal = Spacing.spacing16)
                .clip(AppShapes.medium)
                .background(ThemeColors.boxBackground)
                .padding(Spacing.spacing16),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing10),
            horizontalAlignment = Alignment.Start,
        ) {
            Row {
                Text(
                    text = numberOfWhatsUpTxt,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = ThemeColors.textPrimary,
                        fontWeight = FontWeight.Bold
                    )
                )
            }

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the countdown all the width the button does not use.
                Column(
                    modifier = Modifier.weight(1f),
                ) {
                    // The countdown is driven by the same requestAt that controls whether the box
                    // is visible.
                    ReplyingToWhatsUpCountDown(
                        startTime = requestAt,
                        placement = CountDownSource.NotifyBox
                    )
                }

                AppButton.SizedButton(
                    text = stringResource(R.string.whats_up_list),
                    onClick = onWhatsUpListRef,
                    tag = "SmallSize",
                )
            }
        }
    }
}
