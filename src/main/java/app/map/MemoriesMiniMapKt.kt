/*
 * Shows a fixed-height map preview of a list of photos, first as a loading placeholder for one
 * second and then as a live map with an overlay button that opens the full map. Once the photos
 * have loaded and the map reports it is ready, the camera is framed around the photos or, if there
 * are none, moved to the device's current location. With no photos, location permission is
 * requested and buttons link to system settings. A loading cover hides the map until the camera
 * has moved, but only while permission is granted. Opening the full map emits
 * ProfileEvent.OpenMapScreenFromMiniMap on the current UIEffect.
 */
@file:JvmName("MemoriesMiniMapKt")

package app.map

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.rememberCameraPositionState
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.Photo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import androidx.compose.material3.ButtonDefaults
import app.location.LocationViewModel
import app.components.loadingBar
import app.ui.button.outlinedTextButton
import app.ui.permission.PermissionStateContent
import app.profile.viewmodel.MyProfileViewModel.ProfileEvent
import app.profile.viewmodel.MyProfileViewModel.UIEffect
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import app.ui.theme.withTag
import util.dpToPx
import app.util.taggedLog
import geo.latLngBoundsOf

/** "Go to My Map" button. */
@Composable
fun gotoMyMapButton(onClick: () -> Unit) {
    val modifier = Modifier.withTag("gotoMyMapButton")

    outlinedTextButton(
        modifier = modifier,
        text = stringResource(id = R.string.profile__minimap__goto_my_map),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = AppColors.foreground.copy(alpha = 0.5f)),
        onClick = onClick,
    )
}

/** MiniMap preview of the memories. */
@Composable
fun memoriesMiniMap(
    uiEffect: () -> UIEffect,
    photoList: List<Photo>,
    isLoading: Boolean
) {
    // Saveable state keeps this true across recreation, so the one-second delay is not repeated
    // once the map has been shown.
    var showMiniMap by rememberSaveable { mutableStateOf(false) }

    // The map is composed only after a one second delay.
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once per entry into composition, and this check skips the
        // delay when the restored state is already true.
        if (!showMiniMap) {
            1.seconds.let {
                delay(it)
                showMiniMap = true
            }
        }
    }

    // Both the placeholder and the map get the same 200 dp height, so the layout does not jump
    // when the map appears.
    Box(Modifier.height(200.dp)) {
        when {
            showMiniMap -> memoriesMiniMapMain(uiEffect, photoList, isLoading)
            else -> loadingIndicator(true)
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun memoriesMiniMapMain(
    uiEffect: () -> UIEffect,
    photoList: List<Photo>,
    isLoading: Boolean,
    locationViewModel: LocationViewModel = runCatching {
        // The view model is taken from the store of the hosting context.
        val viewModelStoreOwner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        // CompositionLocalProvider runs its content immediately during this composition, so result
        // is assigned before it is read.
        var result: Result<LocationViewModel>? = null
        CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStoreOwner) {
            result = runCatching { viewModel<LocationViewModel>() }
        }
        // Any failure from viewModel() is rethrown here, then passed through the outer runCatching
        // and rethrown again by its getOrThrow.
        result!!.getOrThrow()
    }.getOrThrow()
) {
    taggedLog("MemoriesMiniMap")
    // Density is read here because composition locals can only be read in composable code, not
    // inside the effect's coroutine.
    val localDensity = LocalDensity.current

    // Coroutines launched from location callbacks use this scope, so they are cancelled when this
    // composable leaves composition.
    val coroutineScope = rememberCoroutineScope()

    val cameraPositionState = rememberCameraPositionState()
    // These flags use plain remember, so they reset to false whenever this composable is
    // recreated.
    val (isMapLoaded, onMapLoadedChange) = remember { mutableStateOf(false) }
    val (animCameraFinished, onAnimCameraFinishedChange) = remember { mutableStateOf(false) }

    val locationPermissionState = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    )

    // Any change to these four keys cancels the running effect and starts it again, so granting
    // permission or finishing loading re-runs the camera placement.
    LaunchedEffect(photoList, locationPermissionState.allPermissionsGranted, isLoading, isMapLoaded) {
        if (!isLoading && isMapLoaded) {
            when {
                photoList.isEmpty() -> {
                    if (locationPermissionState.allPermissionsGranted) {
                        // Both callbacks do the same thing: they move the camera to the given
                        // position without animation and mark the camera as placed.
                        locationViewModel.fetchCurrentLocation(
                            onLatLng = { latLng ->
                                coroutineScope.launch(Dispatchers.Main) {
                                    cameraPositionState.move(CameraUpdateFactory.newLatLng(latLng))
                                    onAnimCameraFinishedChange(true)
                                }
                            }
                        ) { latLng ->
                            coroutineScope.launch(Dispatchers.Main) {
                                cameraPositionState.move(CameraUpdateFactory.newLatLng(latLng))
                                onAnimCameraFinishedChange(true)
                            }
                        }
                    } else {
                        // Once the user grants permission, allPermissionsGranted changes, so the
                        // effect restarts and takes the fetch branch.
                        locationPermissionState.launchMultiplePermissionRequest()
                    }
                }
                else -> {
                    val bounds = latLngBoundsOf(photoList)
                    // The padding is half of 68 dp in pixels; if dpToPx returns 136 for 68, the
                    // bounds get 68 px of padding on each side.
                    val footLinedPx: Float = dpToPx(68, localDensity) / 2

                    // This form of newLatLngBounds uses the map's view size, and this branch only
                    // runs once isMapLoaded is true.
                    cameraPositionState.move(CameraUpdateFactory.newLatLngBounds(bounds, footLinedPx.toInt()))

                    // Shifts the fitted bounds back by the same offset.
                    coroutineScope.launch(Dispatchers.Main) {
                        cameraPositionState.move(CameraUpdateFactory.scrollBy(0f, -footLinedPx))
                    }
                    // This is set without waiting for the scroll launched above, so the loading
                    // cover can be removed before that scroll runs.
                    onAnimCameraFinishedChange(true)
                }
            }
        }
    }

    Box(Modifier.fillMaxSize()) {
        // isMapLoaded is set only from the callback passed here as onClick, and the camera effect
        // waits for that flag.
        showPhotoMap(
            cameraPositionState,
            photoList,
            true,
            false,
            onClick = { onMapLoadedChange(true) }
        )
        memoriesMiniMapContent(photoList, uiEffect, locationPermissionState)
        // Without permission the cover stays hidden, so the permission buttons underneath remain
        // visible and usable.
        loadingIndicator((isLoading || !animCameraFinished) && locationPermissionState.allPermissionsGranted)
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun memoriesMiniMapContent(
    list: List<Photo>,
    uiEffect: () -> UIEffect,
    permissionState: MultiplePermissionsState
) {
    val context = LocalContext.current

    // uiEffect is called on each click, so the current UIEffect is used rather than one captured
    // at composition.
    val onOpenMap: () -> Unit = {
        uiEffect().emit(ProfileEvent.OpenMapScreenFromMiniMap)
    }

    Box(
        Modifier
            .fillMaxSize()
            .background(AppColors.background.copy(alpha = 0.5f)),
        contentAlignment = Alignment.Center
    ) {
        when {
            // With no photos, the content depends on the permission state: one fallback opens this
            // app's details settings screen, and the other opens the system location settings.
            list.isEmpty() -> PermissionStateContent(
                permissionState,
                {
                    emptyMapButton {
                        context.startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.packageName, null)
                            )
                        )
                    }
                },
                {
                    emptyMapButton {
                        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                }
            ) {
                gotoMyMapButton { onOpenMap() }
            }
            else -> gotoMyMapButton { onOpenMap() }
        }
    }
}

@Composable
fun loadingIndicator(show: Boolean) {
    // The cover uses the fully opaque background colour, so it hides the map beneath it completely
    // while shown.
    if (show) Box(
        Modifier
            .fillMaxSize()
            .background(AppColors.background),
        contentAlignment = Alignment.Center
    ) {
        loadingBar(color = AppColors.progress)
    }
}

@Composable
fun emptyMapButton(onClick: () -> Unit) {
    outlinedTextButton(
        text = stringResource(id = R.string.profile__minimap__enable_location_access),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = AppColors.foreground.copy(alpha = 0.5f)),
        onClick = onClick,
    )
}
