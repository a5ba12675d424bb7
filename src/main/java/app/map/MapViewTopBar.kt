/*
 * A gradient strip pinned to the top of the map holds one row of three parts: the back button, a
 * middle area and the find-my-location button. The middle shows either the photo tabs or a plain
 * title, chosen from the map photo state on each recomposition. Tab events reload the photo list
 * through a coroutine on the bar's own scope. The location button receives the location and
 * permission states, the camera state and the target photo.
 */
package app.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import app.components.TitleText
import app.location.LocationViewModel
import app.location.MapViewScreenViewModel
import app.ui.button.ActionIconButton
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

/**
 * Top overlay for the map screen, drawn at the top centre of the enclosing Box over the map
 * content.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun BoxScope.MapViewTopBar(
    onBack: () -> Unit,
    pagerState: PagerState,
    cameraPositionState: CameraPositionState,
    mapPhotoState: State<MapViewScreenViewModel.ViewState>,
    locationState: State<LocationViewModel.ViewState>,
    locationPermissionState: MultiplePermissionsState,
    tabList: List<MapClusterItem>,
    loadPhotoList: () -> Unit
) {

    val coroutineScope = rememberCoroutineScope()

    // Remembered so the gradient is built once rather than on every recomposition.
    val topGradientBrush = remember {
        // Fades from 70% opaque background at the top to fully transparent, so the bar blends into
        // the map below.
        Brush.verticalGradient(
            listOf(
                AppColors.background.copy(alpha = 0.7f),
                AppColors.background.copy(alpha = 0.0f) // transparent
            )
        )
    }
    // background comes before padding in the chain, so the gradient also covers the 16 of vertical
    // padding.
    Column(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .fillMaxWidth()
            .background(topGradientBrush)
            .padding(vertical = Spacing.spacing16),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {

        // The horizontal padding keeps the back and location buttons spacing12 in from the screen
        // edges.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = Spacing.spacing12
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The click only forwards to onBack; any back handling lives with the caller.
            ActionIconButton { onBack() }

            // Weight without fill lets the title or tabs shrink to make room for the side buttons
            // but never stretch past their own width.
            Column(
                modifier = Modifier.weight(1f, fill = false),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally // Center the title inside the Column
            ) {
                // Tabs show only when map search is allowed and the viewed user is the current
                // user; anyone else's map gets a plain title instead.
                if (mapPhotoState.value.canSearchInMap && mapPhotoState.value.targetUserId ==
                    mapPhotoState.value.currentUserId
                ) {

                    // The trailing lambda PhotoTabBar receives only launches the reload, so it
                    // returns at once.
                    PhotoTabBar(
                        pagerState = pagerState, tabList = tabList
                    ) {
                        // The scope is tied to this composable, so a pending reload is cancelled
                        // when the bar leaves composition.
                        coroutineScope.launch(Dispatchers.Main) {
                            // Dispatchers.Main posts the call rather than running it at once, so
                            // loadPhotoList starts after the handler that raised the event has
                            // returned.
                            loadPhotoList()
                        }
                    }

                } else {
                    // The title is read from mapPhotoState's current value, so a new title
                    // recomposes the bar.
                    TitleText(title = mapPhotoState.value.title)
                }
            }

            // Receives the target photo so the button can act on it alongside the user's location
            // and permission state.
            FindMyLocationButton(
                locationState, locationPermissionState, cameraPositionState, mapPhotoState.value.targetPhoto
            )

        }
    }
}
