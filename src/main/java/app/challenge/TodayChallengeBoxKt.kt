/*
 * Shows a tappable card for today's challenge and sends the user to the camera tab when it is
 * tapped. A launched effect asks the injected view model to load the challenge once on entry, then
 * again every sixty seconds while the composable stays in composition. Each composition reads the
 * current value through getTodayChallenge. When that value is null, nothing is drawn at all, not
 * even the optional label.
 */
package app.challenge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForwardIos
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import app.timeline.viewmodel.TodayChallengeViewModel
import app.navigation.NavRoute
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import app.ui.theme.AppTypography
import app.ui.theme.IconSizes
import app.ui.theme.Spacing
import app.navigation.LocalNavController

/**
 * A non-null label is drawn as a section title above the card. The weight parameter sets only the
 * horizontal padding around the whole block and defaults to Spacing.spacing16.
 */
@Composable
fun TodayChallengeBox(
    label: String? = null,
    weight:Dp = Spacing.spacing16,
    viewModel: TodayChallengeViewModel = hiltViewModel()
) {

    val navController = LocalNavController.current

    // The outer column is sized to this screen width in dp, so the card spans the full screen
    // before the padding is applied.
    val screenWidth = LocalConfiguration.current.screenWidthDp

    // Builds the camera route by putting the literal "true" in place of the
    // {isTakingTodayChallenge} placeholder in the route template.
    val onClickNav ={
        navController.navigate(
            NavRoute.CameraTabScreen.instance.route.replace(
                "{isTakingTodayChallenge}",
                "true"
            )
        )
    }


    // Load now, then refresh once a minute while on screen
    LaunchedEffect(Unit) {
        viewModel.loadTodayChallenge()

        // The loop has no exit of its own. It ends only when the effect's coroutine is cancelled
        // at delay, as the composable leaves composition. Because the effect is keyed on Unit,
        // recomposition does not restart it.
        while (true) {
            delay(60.seconds)
            viewModel.loadTodayChallenge()
        }
    }


    // The value is read during composition, so it reflects what the view model held at the latest
    // recomposition. It supplies the icon and message drawn below.
    val hasTakenChallengeToday = viewModel.getTodayChallenge()

    if (hasTakenChallengeToday != null) {
        Column(
            modifier = Modifier
                .width(screenWidth.dp)
                .padding(horizontal = weight, vertical = Spacing.spacing10)
        ) {
            if (label != null) {
                Text(
                    text = label, modifier = Modifier.padding(bottom = Spacing.spacing16),
                    style = AppTypography.sectionTitle
                )
            }
            // Clip comes before background and clickable, so the fill and the tap ripple stay
            // inside the rounded shape. The 2 dp gradient border follows the same shape.
            Row(
                modifier = Modifier
                    .clip(AppShapes.rounded)
                    .border(
                        2.dp,
                        Brush.linearGradient(listOf(AppColors.gradientStart, AppColors.gradientEnd)),
                        AppShapes.rounded
                    )
                    .fillMaxSize()
                    .background(AppColors.cardBackground)
                    .clickable { onClickNav() },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.spacing16)
                    ,
                ) {
                    // A fixed 65 dp rounded square that shows the challenge icon as centred text.
                    Box(
                        modifier = Modifier
                            .size(65.dp)
                            .clip(AppShapes.rounded)
                            .background(AppColors.iconBackground),
                        contentAlignment = Alignment.Center

                        ) {
                        Text(
                            text = hasTakenChallengeToday.icon,
                            style = MaterialTheme.typography.titleLarge
                        )

                    }
                    // weight(1f) gives this column the width left over after the icon box and the
                    // arrow, which keeps the arrow at the right edge.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = Spacing.spacing12)

                    ) {
                        TodayChallengeHeader()
                        Spacer(modifier = Modifier.height(2.dp))
                        Text(
                            text = hasTakenChallengeToday.message,
                            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
                        )
                    }
                    // The arrow is only decoration; the surrounding outer row handles the tap.
                    Icon(
                        imageVector = Icons.Filled.ArrowForwardIos,
                        contentDescription = "takeChallenge",
                        modifier = Modifier
                            .size(IconSizes.standard),
                        tint = Color.White
                    )
                }
            }
        }
    }




}
