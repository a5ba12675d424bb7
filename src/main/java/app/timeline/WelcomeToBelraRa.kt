/*
 * Shows a welcome heading and up to two dismissible banners, one pointing to the friend list and
 * one opening a how-to-add-widget sheet. Every banner tap or close sends an event into
 * WelcomeViewModel's event stream. A LaunchedEffect in the same composable collects that stream
 * and navigates, opens the bottom sheet, or hides a banner. Hiding clears a flag in the view
 * model's mutable state, which returns through collectAsState so the banner leaves on
 * recomposition, and then stores the cleared flag in the local config store for the signed-in
 * user. A private copy extension builds the updated LocalWelcomeConfig.
 */
package app.timeline

import com.jalvivio.belrara.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForwardIos
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.util.TrackScreenView
import app.navigation.LocalNavController
import app.navigation.NavRoute
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import app.ui.theme.IconResources
import app.ui.theme.Spacing
import app.timeline.viewmodel.WelcomeViewModel
import sheet.BottomSheetViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sheet.SheetDestination
import com.jalvivio.belrara.data.model.LocalWelcomeConfig

/**
 * Stateless banner: the caller owns visibility and supplies both callbacks, so the same layout
 * serves both suggestions.
 */
@Composable
fun WelcomeBanner(
    iconPainter: Painter,
    contentText: String,
    onClick: () -> Unit,
    onClose: () -> Unit,
) {
    // The Box stacks the close button over the row, and its 26dp top padding leaves room for the
    // button's upward offset of 4dp.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing26),
    ) {
        // Modifier order matters: padding comes before clip and background, so the coloured shape
        // is inset 16dp on each side, and clickable comes last, so only that clipped shape reacts
        // to taps.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(65.dp)
                    .padding(horizontal = Spacing.spacing16)
                    .clip(AppShapes.banner)
                    .background(AppColors.primary)
                    .clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The start padding is inside the 50dp size, so the icon draws in about 30dp of width
            // (50 − 20).
            Image(
                painter = iconPainter,
                contentDescription = iconPainter.toString(),
                modifier =
                    Modifier
                        .size(50.dp)
                        .padding(start = Spacing.spacing20),
            )
            Column {
                // A fixed 265dp width with at most two lines keeps long translations from pushing
                // the arrow off the row.
                Text(
                    modifier = Modifier.width(265.dp),
                    text = contentText,
                    color = AppColors.onPrimary,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight(700)),
                )
            }
            // The arrow is decorative; the tap is handled by the row's clickable.
            Icon(
                imageVector = Icons.Filled.ArrowForwardIos,
                contentDescription = "ArrowForwardIos",
                modifier =
                    Modifier
                        .padding(end = Spacing.spacing20)
                        .size(IconResources.smallIconSize),
                tint = AppColors.onPrimary,
            )
        }

        // Close button pinned to the banner's top end corner
        Box(
            modifier =
                Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = (-10).dp, y = (-4).dp)
                    .shadow(6.dp, ambientColor = Color(0x0D000000), spotColor = Color(0x0D000000))
                    .size(IconResources.smallIconSize)
                    .background(Color(0xFFDBDBDB), RoundedCornerShape(13))
                    .clickable { onClose() },
        ) {
            // The fractional offsets and sizes place the cross glyph inside the small grey square.
            Icon(
                painter = painterResource(R.drawable.sf_xmark),
                contentDescription = "sf_xmark",
                modifier =
                    Modifier
                        .offset(x = 4.99991.dp, y = 6.21373.dp)
                        .width(10.dp)
                        .height(8.65919.dp),
                tint = AppColors.onPrimary,
            )
        }
    }
}

/**
 * Declared on ColumnScope so the outer Column can use align(CenterHorizontally). Both view models
 * default to Hilt instances.
 */
@Composable
internal fun ColumnScope.WelcomeToBelraRa(
    viewModel: WelcomeViewModel = hiltViewModel(),
    bottomSheetViewModel: BottomSheetViewModel = hiltViewModel(),
) {
    // Read during composition so the event handler below can navigate without taking a controller
    // parameter.
    val navController = LocalNavController.current
    TrackScreenView("WelcomeToBelraRa")
    // Keyed on viewModel, so collection restarts only if a different view model instance is passed
    // in, and it stops when this composable leaves the composition.
    LaunchedEffect(viewModel) {
        viewModel.events.flow.collect { event ->
            when (event) {
                is WelcomeViewModel.Event.GoToFriendListScreen -> {
                    // Navigation reacts to GoToFriendListScreen, which the connect banner's tap
                    // sends.
                    navController.navigate(NavRoute.FriendListScreen.instance.route)
                }

                is WelcomeViewModel.Event.ShowSheetHowToAddWidget -> {
                    // Opens the widget how-to sheet through the shared bottom sheet view model
                    // rather than navigating.
                    bottomSheetViewModel.show(SheetDestination.SheetHowToAddWidget, true)
                }

                is WelcomeViewModel.Event.CloseSuggestConnect -> {
                    // The in-memory flag is cleared first, so the banner hides even when nothing
                    // is persisted below. Persisting needs a signed-in user and an existing stored
                    // config for that user; if either is null, the dismissal lasts only as long as
                    // this view model's state.
                    viewModel.mutableState.update { prev ->
                        prev.copy(isShowConnect = false)
                    }
                    // Persist the dismissal for the signed-in user
                    viewModel.authUseCases.auth.currentUser?.uid?.let { userId ->
                        viewModel.localConfigStore().localWelcomeConfig[userId]?.let { current ->
                            viewModel
                                .localConfigStore()
                                .localWelcomeConfig =
                                mapOf(userId to current.copy(showConnect = false))
                        }
                    }
                }

                is WelcomeViewModel.Event.CloseSuggestWidget -> {
                    viewModel.mutableState.update { prev ->
                        prev.copy(isShowWidget = false)
                    }
                    // Same two-step hide and persist as the connect case, changing only the widget
                    // flag.
                    viewModel.authUseCases.auth.currentUser?.uid?.let { userId ->
                        viewModel.localConfigStore().localWelcomeConfig[userId]?.let { current ->
                            viewModel
                                .localConfigStore()
                                .localWelcomeConfig =
                                mapOf(userId to current.copy(showWidget = false))
                        }
                    }
                }
            }
        }
    }
    // Tied to this composition, so any send still running is cancelled when the screen leaves.
    val scope = rememberCoroutineScope()
    // Drives which banners show; it updates after the mutableState changes made in the event
    // handler.
    val state by viewModel.state.collectAsState()
    // Remembered per viewModel so every click lambda reaches the same events object without
    // capturing a new value on each recomposition.
    val send =
        remember(viewModel) {
            {
                viewModel.events
            }
        }
    // White background with wrapped height, centred by the ColumnScope this function extends.
    Column(
        modifier =
            Modifier
                .align(Alignment.CenterHorizontally)
                .wrapContentHeight()
                .background(Color.White),
    ) {
        Spacer(modifier = Modifier.height(Spacing.spacing26))
        // Heading and subtitle, both centred and drawn in the primary colour.
        Column(verticalArrangement = Arrangement.Top) {
            Text(
                text = androidx.compose.ui.res.stringResource(R.string.welcome_welcome),
                color = AppColors.primary,
                letterSpacing = 0.22.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold,
            )
            Text(
                fontSize = 15.sp,
                text = androidx.compose.ui.res.stringResource(R.string.welcome_know_more),
                color = AppColors.primary,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Center,
            )
        }
        // The connect banner's tap sends GoToFriendListScreen and its close sends
        // CloseSuggestConnect, both handled by the collector above.
        if (state.isShowConnect) {
            WelcomeBanner(
                iconPainter = painterResource(R.drawable.add_by_connect),
                contentText = stringResource(R.string.welcome_ask_friend_belrara),
                onClick = {
                    scope.launch {
                        send().send(WelcomeViewModel.Event.GoToFriendListScreen)
                    }
                },
                onClose = {
                    scope.launch {
                        send().send(WelcomeViewModel.Event.CloseSuggestConnect)
                    }
                },
            )
        }
        // The widget banner's tap sends ShowSheetHowToAddWidget and its close sends
        // CloseSuggestWidget.
        if (state.isShowWidget) {
            WelcomeBanner(
                iconPainter = painterResource(R.drawable.add_widget),
                contentText = stringResource(R.string.welcome_add_widget_fr),
                onClick = {
                    scope.launch {
                        send().send(WelcomeViewModel.Event.ShowSheetHowToAddWidget)
                    }
                },
                onClose = {
                    scope.launch {
                        send().send(WelcomeViewModel.Event.CloseSuggestWidget)
                    }
                },
            )
        }
        // Fixed 64dp gap below the last banner, or below the subtitle when both banners are
        // hidden.
        Spacer(modifier = Modifier.height(Spacing.spacing64))
    }
}

/**
 * Supplies the Column that WelcomeToBelraRa needs as its receiver, using default Hilt view models.
 */
@Composable
internal fun WelcomeScreen() {
    Column { WelcomeToBelraRa() }
}

/** Copies the stored welcome flags, changing only those given. */
private fun LocalWelcomeConfig.copy(
    showConnect: Boolean = isShowConnect,
    showWidget: Boolean = isShowWidget
) = LocalWelcomeConfig(isShowConnect = showConnect, isShowWidget = showWidget)
