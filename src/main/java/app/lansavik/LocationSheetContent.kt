/*
 * Renders the location-sharing part of a sheet: a title row whose refresh button asks the view
 * model to reload location details, then a loading bar while the state reports loading, or else
 * the resolved address, and finally a check badge driven by showHeader.
 */
package app.lansavik

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.components.CheckBadge
import app.components.horizontalLoadingBar
import app.location.LocationViewModel
import app.ui.theme.AppColors
import app.ui.theme.IconSize
import com.jalvivio.belrara.R

@Composable
fun LocationSheetContent(
    viewModel: LocationViewModel,
    uiState: State<LocationViewModel.ViewState>,
    showHeader: Boolean,
) {
    Column {
        Row {
            SheetText(stringResource(R.string.current_location_is_shared_with_this_friend))
            RefreshLocationButton(onRefreshButton = { viewModel.loadCurrentLocationDetails() })
        }
    
        // Reading uiState.value during composition makes this block recompose when the state
        // changes, switching between the bar and the address.
        if (uiState.value.isLoading) {
            horizontalLoadingBar(
                progress = 0F,
                modifier = Modifier.height(IconSize.m),
                color = AppColors.countdown
            )
        } else {
            // A null details object, a null address and an empty address all end up as an empty
            // string, so each case shows the dash below.
            val addressDetail = uiState.value.locationDetails?.addressDetail ?: ""
            if (addressDetail.isNotEmpty()) {
                SheetSubtitle(addressDetail)
            } else {
                SheetSubtitle("-")
            }
        }
    }
    
    // Emitted after the Column, not inside it, so where the badge is placed depends on the layout
    // that calls this function.
    CheckBadge(showHeader)
}
