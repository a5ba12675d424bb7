/*
 * Renders a map control that finds the user's location and moves the camera to it. While location
 * permission is denied, the icon asks for permission. Once permission is granted, the control
 * requests the location from LocationViewModel, and a loading bar replaces the icon while the view
 * state reports loading. The location callback either fits the camera to bounds that cover both
 * the location and the photo, or centers on the location when there is no photo. A flag set on the
 * permission tap delays the request made after the grant by 1.5 s.
 */
package app.map

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.theme.IconResources
import app.ui.theme.LoadingBrushes
import app.ui.theme.Spacing
import app.ui.theme.clickableWithRipple
import app.ui.theme.withTag
import app.components.loadingBar
import app.util.LogCompositions
import app.location.LocationViewModel
import app.ui.permission.PermissionStateContent
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.Photo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun FindMyLocationButton(
    locationState: State<LocationViewModel.ViewState>,
    locationPermissionState: MultiplePermissionsState,
    cameraPositionState: CameraPositionState,
    photo: Photo?,
    // Resolved from the ViewModelStore of the hosting context
    locationViewModel: LocationViewModel = runCatching {
        // The hosting context must itself implement ViewModelStoreOwner; otherwise the default
        // argument fails with IllegalStateException, which the outer getOrThrow rethrows.
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        var result: Result<LocationViewModel>? = null
        // Providing this owner makes viewModel() scope LocationViewModel to the context's store,
        // so composables sharing that context get the same instance.
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            result = runCatching { viewModel<LocationViewModel>() }
        }
        // The provider runs its content inline during this composition, so result is set here, and
        // any failure inside viewModel() is rethrown.
        result!!.getOrThrow()
    }.getOrThrow()
) {
    LogCompositions("FindMyLocationButton")
    val scope = rememberCoroutineScope()
    // With a photo, both points go into one bounds so both stay visible; for example, location
    // (10, 20) and photo (12, 18) give southwest (10, 18) and northeast (12, 20). Without a photo
    // the camera only pans.
    val fitMapWithMyLocation: (LatLng) -> Unit = { latLng: LatLng ->
        photo?.let {
            val locationBounds = LatLngBounds.builder().include(latLng).include(it.position).build()
            // The scope comes from rememberCoroutineScope, so an animation still running is
            // cancelled when the button leaves composition.
            scope.launch { fitCameraToBounds(cameraPositionState, locationBounds) }
        } ?: run { scope.launch { centerOnMyLocation(cameraPositionState, latLng) } }
    }
    val requestLocation: () -> Unit = { locationViewModel.requestLocation(onSuccess = fitMapWithMyLocation) }
    // Keyed on the permission state, so the same lambda is kept across recompositions until that
    // state object changes.
    val onPermissionClick = remember(key1 = locationPermissionState) {
        { locationPermissionState.launchMultiplePermissionRequest() }
    }
    // Records that the user tapped the icon while permission was denied; the granted branch reads
    // it after the grant.
    val isLoading = remember { mutableStateOf(false) }
    PermissionStateContent(
        permissionState = locationPermissionState,
        rationaleContent = { EmptyStateContent.INSTANCE.invoke(currentComposer, 0) },
        deniedContent = {
            val granted = remember(key1 = onPermissionClick) {
                // The flag is set before the system request is launched, so the granted branch
                // already sees true when the grant recomposes it.
                val setFlagAndLaunchPermissionRequest = { isLoading.value = true; onPermissionClick() }
                setFlagAndLaunchPermissionRequest
            }
            MyLocationIcon(onClick = granted)
        },
        grantedContent = {
            LaunchedEffect(isLoading.value) {
                // The 1500 ms delay applies only after a user-started grant; if permission was
                // already granted, the request runs as soon as this branch composes.
                if (isLoading.value) {
                    delay(1500)
                }

                requestLocation()

                // The flag is cleared so that later compositions of this branch request without
                // the delay.
                if (isLoading.value) {
                    isLoading.value = false
                }
            }
            if (locationState.value.isLoading) {
                // The default color is the one that LoadingBrushes.defaultLoadingBrush holds.
                loadingBar(
                    modifier = Modifier
                        .padding(end = Spacing.spacing10)
                        .size(IconResources.loadingIconSize),
                )
            } else {
                // A direct tap with permission already granted requests at once, with no delay and
                // no flag.
                MyLocationIcon(onClick = requestLocation)
            }
        },
    )
}

@Composable
internal fun FindMyLocationButtonPreview() {
    val ctx = LocalContext.current
    // This preview needs no permission or view model; a tap only calls showAskingSettingsMessage
    // on the current context.
    IconButton(
        onClick = { ctx.showAskingSettingsMessage() },
        content = { GoToSettingsButtonContent.INSTANCE.invoke(currentComposer, 0) },
    )
}

@Composable
internal fun MyLocationIcon(onClick: () -> Unit) {
    // Both the denied and granted states use this icon, so the findMyLocationButton tag applies
    // whichever handler it holds.
    Image(
        painter = painterResource(id = R.drawable.il_my_location),
        contentDescription = "my_location_icon",
        modifier = Modifier
            .withTag("findMyLocationButton")
            .padding(end = Spacing.spacing5)
            .size(IconResources.locationIconSize)
            .clickableWithRipple(onClick),
    )
}
