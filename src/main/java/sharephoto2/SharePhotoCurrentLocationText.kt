/*
 * Renders the share-photo location chip: a row showing either a loading bar or an icon with a
 * one-line address, which opens the location bottom sheet when tapped.
 * SharePhotoCurrentLocationText collects location state and share-photo state as Compose state. It
 * treats location as selected only when the share flag is on and both location permissions are
 * granted. While selected, it copies the current coordinates and details into the share-photo view
 * model. Permission handling goes through PermissionStateContent: the denied branch requests both
 * permissions, and the rationale branch refreshes the cached selection and reloads the location.
 */
package sharephoto2

import android.Manifest
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvivio.belrara.R
import app.components.loadingBar
import app.drawingtools.LocalSharePhotoUIEffect
import app.location.LocationViewModel
import app.ui.permission.PermissionStateContent
import app.ui.theme.AppColors
import app.ui.theme.IconResources
import app.ui.theme.IconTints
import app.ui.theme.Spacing
import app.ui.theme.clickableWithRipple
import app.util.activityViewModel
import app.util.createTimeThrottle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import androidx.compose.material3.MaterialTheme
import kotlinx.coroutines.flow.update
import sharephoto.SharePhotoScreenViewModel
import sharephoto.SharePhotoViewModel
import sheet.SheetDestination
import sheet.BottomSheetViewModel


/**
 * Draws the location icon and the address. The icon resource depends on isSelected, so callers
 * must pass the same combined flag used for the address text.
 */
@Composable
internal fun LocationAddressText(
    isSelected: Boolean,
    address: String
) {
    Image(
        painter = if (isSelected) painterResource(R.drawable.ic_location_canceled) else painterResource(
            R.drawable.ic_location_selected_24dp
        ),
        contentDescription = "ic_location",
        modifier = Modifier
            .padding(
                end = Spacing.spacing8,
            )
            .size(IconResources.iconSize)
    )
    // The address is capped at one line and ellipsized, so long addresses never grow the chip's
    // height.
    Text(
        text = address,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.bodyMedium
    )
}

/**
 * Shown instead of the address while location details are loading.
 */
@Composable
internal fun LocationPlaceholder() {
    loadingBar(
        modifier = Modifier.size(IconResources.placeholderSize),
        color = AppColors.placeholder
    )
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun SharePhotoCurrentLocationText(
    locationViewModel: LocationViewModel = activityViewModel(),
    sharePhotoViewModel: SharePhotoScreenViewModel = activityViewModel(),
    bottomSheetViewModel: BottomSheetViewModel = hiltViewModel()
) {

    val locationState by locationViewModel.state.collectAsState()
    val sharePhotoState by sharePhotoViewModel.state.collectAsState()
    val sharePhotoUIEffect = LocalSharePhotoUIEffect.current
    val throttle = remember { createTimeThrottle() }
    val context = LocalContext.current

    val currentSelect = rememberMultiplePermissionsState(permissions = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    ))


    // Both conditions are required: if the user enabled sharing but later revoked a permission,
    // the chip falls back to the unselected state.
    val isSelected = sharePhotoState.isSelectedLocationForShare && currentSelect.allPermissionsGranted


    val addressDetail = locationState.locationDetails?.addressDetail ?: ""
    // Keyed on isSelected and addressDetail, so the string is rebuilt only when one of these
    // changes. For example, selected with an empty addressDetail still shows the no_location text.
    val address = remember(isSelected, addressDetail) {
        val getString = context.getString(R.string.no_location)
        val addressDetails = locationState.locationDetails?.addressDetail ?: ""
        if (!isSelected || addressDetails.isEmpty()) {
            getString
        } else addressDetails

    }

    // Refreshes the cached selection and reloads the location after returning from the settings
    val onReturnFromSettings = {
        sharePhotoUIEffect().emit(SharePhotoViewModel.UiEffect.UpdateIsSelectedLocationForShareStateFromCached)
        locationViewModel.loadCurrentLocationDetails()
    }

    // Copies the current location into the share photo state
    LaunchedEffect(isSelected, locationState.locationDetails) {

        // Runs again whenever the selection or the details object changes. Nothing is written when
        // unselected, so previously copied coordinates stay in the share state.
        if (isSelected && locationState.locationDetails != null) {

            val latitude = locationState.latitude
            val longitude = locationState.longitude
            val geoHashString = locationState.geoHash
            val locationDetails = locationState.locationDetails
            val locationDetailsLocalizeString = locationState.locationDetailsLocalize
            // update applies the copy atomically to the current value, which keeps fields set
            // elsewhere in the share state.
            sharePhotoViewModel.mutableState.update {
                it.copy(
                    lat = latitude,
                    lng = longitude,
                    geohash = geoHashString,
                    locationDetails = locationDetails,
                    locationDetailsLocalize = locationDetailsLocalizeString
                )
            }

        }
    }


    PermissionStateContent(
        permissionState = currentSelect,
        grantedContent = {},
        deniedContent = {
            LaunchedEffect(Unit) {
                // Keyed on Unit, so the request fires once each time the denied branch enters
                // composition, not on every recomposition.
                currentSelect.launchMultiplePermissionRequest()
            }
        },
        rationaleContent = {
            LaunchedEffect(Unit) {
                // In the rationale branch, the selection is re-read from cache and the location
                // reloaded instead of prompting again.
                onReturnFromSettings()
            }

        }
    )



    Row(
        modifier = Modifier
            .padding(
                vertical = Spacing.spacing16
            )
            .clip(shape = IconTints.roundedShape)
            .background(
                color = AppColors.background
            )
            .padding(vertical = Spacing.spacing8)
            .padding(horizontal = Spacing.spacing12)
            .clickableWithRipple {

                // The throttle is remembered across recompositions, so rapid taps cannot toggle
                // the sheet repeatedly.
                throttle.throttle {
                    bottomSheetViewModel.toggleSheet(
                      SheetDestination.SheetToggleSharePhotoLocation,
                    true)
                }

            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // While loading, the placeholder replaces both the icon and the text.
        if (locationState.isLoading) {
            LocationPlaceholder()
        } else {
            LocationAddressText(
                address = address,
                isSelected = isSelected
            )
        }
    }


}
