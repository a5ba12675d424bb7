/*
 * Renders the bottom sheet where the user chooses whether a shared photo carries its location.
 * SharePhotoLocationSheet stacks a title, a row whose tap turns location sharing off, and
 * ShareLocationSheet. ShareLocationSheet asks for coarse and fine location permission and, once
 * granted, shows the current address with a refresh icon. The share flag lives in
 * SharePhotoScreenViewModel's uiState. The address comes from LocationViewModel. Each tap handler
 * dismisses the sheet, clears selections, or both, and may also write the flag to
 * CommonShareDataStore.
 */
package app.lansavik

import android.Manifest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.util.TrackScreenView
import app.ui.permission.PermissionStateContent
import app.ui.theme.AppColors
import app.ui.theme.Dimens
import app.ui.theme.Spacing
import app.ui.theme.noRippleClickable
import app.util.taggedLog
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.data_store.CommonShareDataStore
import sharephoto.SharePhotoScreenViewModel
import app.location.LocationViewModel
import sheet.BottomSheetViewModel

@Composable
fun SharePhotoLocationSheet(
    // Resolved against the hosting context's ViewModelStore
    locationViewModel: LocationViewModel = run {
        // The cast fails for any context that is not itself a ViewModelStoreOwner, and the code
        // then throws. The view model is therefore scoped to that context's store, not to the
        // nearest navigation entry.
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        var result: LocationViewModel? = null
        // CompositionLocalProvider runs its content inline during this composition, so result is
        // assigned before the `!!` below reads it.
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            result = viewModel<LocationViewModel>()
        }
        result!!
    },
    viewModel: SharePhotoScreenViewModel = run {
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        var result: SharePhotoScreenViewModel? = null
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            result = viewModel<SharePhotoScreenViewModel>()
        }
        result!!
    },
    bottomSheetViewModel: BottomSheetViewModel = hiltViewModel()) {
    TrackScreenView("SheetSharePhotoLocation")
    // collectAsState recomposes this sheet on every emission of the share state.
    val uiState by viewModel.state.collectAsState()

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(AppColors.sheetBackground)
            .padding(horizontal = Spacing.spacing20, vertical = Spacing.spacing10)
            .padding(bottom = Spacing.sheetBottomPadding)
    ) {
        SheetTitle()
        // The header here gets the negated flag, while the one in ShareLocationSheet gets it
        // unnegated. This means exactly one of the two headers is enabled at a time.
        SheetContainer (
            enabled = !uiState.isSelectedLocationForShare,
            onDismiss = {
          //CloseSheet
            bottomSheetViewModel.dismiss()
             CommonShareDataStore(viewModel.context).setIsSelectedLocationForShareCached(false)
            viewModel.clearSelections()
        }
        )
        ShareLocationSheet(
            isSelectedLocationForShare = uiState.isSelectedLocationForShare,
            onDismiss = {
          val callbcak = SaveLocationCallback(bottomSheetViewModel, viewModel)
          locationViewModel.requestLocation(onReady = { callbcak() })
            },
            onRefresh = {
                bottomSheetViewModel.dismiss()
                CommonShareDataStore(viewModel.context).setIsSelectedLocationForShareCached(true)
                viewModel.clearSelections()
            })
    }
}


/**
 * The fixed width, single line and ellipsis mean a long address is cut off, for example "12 Long
 * Street, Some…".
 */
@Composable
fun SheetSubtitle(text: String) {
    Text(
        modifier = Modifier.width(Dimens.subtitleWidth),
        text = text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.textSecondary)
    )
}

@Composable
fun SheetContextContent(onRefresh: () -> Unit ,) {
    val context = LocalContext.current
    // Tapping the row runs the callback that was passed in. The content only logs, and because
    // that happens during composition it logs again on each recomposition.
    SheetScaffold(onDismiss = onRefresh) {
        taggedLog("Inside SheetPermissionGranted")
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ShareLocationSheet(isSelectedLocationForShare: Boolean,
                       onDismiss: () -> Unit,
                       onRefresh: () -> Unit,
                       viewModel: LocationViewModel = run {
                           val owner = LocalContext.current as? ViewModelStoreOwner
                               ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
                           var result: LocationViewModel? = null
                           CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                               result = viewModel<LocationViewModel>()
                           }
                           result!!
                       },
) {

    // The address here is empty until a location has been resolved, and the granted branch tests
    // for that.
    val state by viewModel.state.collectAsState()

    // The permission state is remembered across recompositions and updates when the user answers
    // the system dialog.
    val permissionsState = rememberMultiplePermissionsState(
        permissions = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
    )

    // Keying on onRefresh keeps the same lambda instance until the caller passes a different
    // callback.
    val onRefreshButton = remember(onRefresh) {
        { onRefresh() }
    }

    val onRefreshRefresed = remember(onRefresh) {
        { onRefresh() }
    }

    // PermissionStateContent is given three slots (rationale, denied and granted). In this file
    // only the granted slot shows the address. The other two show an empty row that calls
    // onRefresh.
    PermissionStateContent(
        permissionState = permissionsState,
        rationaleContent = { SheetContextContent(onRefreshButton) },
        deniedContent = {
            LaunchedEffect(Unit) {
                permissionsState.launchMultiplePermissionRequest()
            }
            SheetContextContent(onRefreshRefresed)
        },
        grantedContent = {
            LaunchedEffect(Unit) {
                // Fetching only when the address is empty avoids a new lookup each time the
                // granted slot reappears with an address already loaded.
                if (state.address.isEmpty()) viewModel.refreshLocation()
            }
            SheetScaffold(onDismiss = onDismiss) {
                SheetSubtitle(text = state.address)
                // The icon forces a new lookup even when an address is already shown.
                RefreshLocationButton { viewModel.refreshLocation() }
                ShareSheetHeader(enabled = isSelectedLocationForShare)
            }
        }
    )

}

@Composable
fun RefreshLocationButton(onRefreshButton: () -> Unit) {
    // The literal contentDescription is what accessibility services announce for the icon.
    Icon(
        imageVector = Icons.Rounded.Refresh,
        contentDescription = "refresh_location",
        modifier = Modifier
            .padding(start = Spacing.spacing5)
            .noRippleClickable(onRefreshButton),
        tint = AppColors.iconTint
    )
}


@Composable
fun SheetText(text: String) {
    Text(
        modifier = Modifier.padding(bottom = Spacing.spacing5),
        text = text,
        style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
    )
}

@Composable
fun SheetScaffold(onDismiss: () -> Unit, content: @Composable () -> Unit = {}) {
    // SpaceBetween pushes the first child to the start and the last to the end. The whole row, not
    // just its children, reacts to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.spacing10)
            .noRippleClickable(onDismiss),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}

/** A sheet's centred title. */
@Composable
fun SheetTitle(text: String) {
    Box(
        modifier = Modifier
            .padding(bottom = Spacing.spacing32)
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.TopCenter),
            style = MaterialTheme.typography.titleSmall
        )
    }
}

@Composable
fun SheetTitle() {
    // Same layout as the overload that takes text, but the text comes from a fixed string
    // resource.
    Box(
        modifier = Modifier
            .padding(bottom = Spacing.spacing32)
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        Text(
            text = stringResource(R.string.photo_location),
            modifier = Modifier.align(Alignment.TopCenter),
            style = MaterialTheme.typography.titleSmall
        )
    }
}

@Composable
fun SheetContainer(enabled: Boolean, onDismiss: () -> Unit) {
    SheetScaffold(onDismiss) {
        ShareSheetHeader(enabled = enabled)
    }
}
