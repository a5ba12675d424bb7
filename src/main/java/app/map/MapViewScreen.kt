/*
 * Builds the map screen from two view models and several state holders. The pager's current page
 * picks one of two filter options and drives the friends flag, the cluster title and the search
 * filter. Launched effects handle navigation events, the location permission flow and
 * camera-driven refreshes. They also toggle a loading overlay. The layout stacks the photo map, a
 * top bar, an optional "search this area" button and that overlay inside a full-size Box. Both the
 * top bar and the button run searchInVisibleRegion, which turns the camera's visible region into a
 * radius search on the view model.
 */
@file:JvmName("MapViewScreenKt2")

package app.map

import android.annotation.SuppressLint
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.Spacing
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.rememberCameraPositionState
import com.jalvivio.belrara.R
import kotlinx.coroutines.launch
import app.util.TrackScreen
import app.geo.GeoPoint
import app.geo.distanceBetween
import app.helpers.Debouncer
import app.location.LocationViewModel
import app.location.MapViewScreenViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.components.loadingBar
import app.navigation.LocalNavController
import androidx.compose.material3.Scaffold
import app.ui.theme.AppColors

/**
 * When no locationVM is passed, one is resolved by contextViewModel, so it is scoped to the
 * hosting context rather than to the navigation entry.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalPermissionsApi::class)
@SuppressLint("ConfigurationScreenWidthHeight")
@Composable()
fun MapViewScreen(onBack: () -> Unit,
             mapViewScreenVM: MapViewScreenViewModel,
             locationVM: LocationViewModel = contextViewModel()
) {
    TrackScreen("MapViewScreen")
    val navController = LocalNavController.current
    val scope = rememberCoroutineScope()
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    val density = LocalDensity.current
    val context = LocalContext.current
    // Two Debouncer instances are remembered, one for camera refreshes and one for the location
    // effect, so each keeps its own state across recompositions.
    val debouncer = remember { Debouncer() }
    val markerDebouncer = remember { Debouncer() }
    // The list index doubles as the pager page: page 0 is the only-me photo item and page 1 is the
    // friends pin item.
    val filterOptions = remember {
        listOf(
            MapClusterItem.MapPhotoItem(0, R.string.map_filter_only_me, MapItemStyle.ONLY_ME),
            MapClusterItem.MapPinItem(1, R.string.map_filter_friends, MapItemStyle.FRIENDS),
        )
    }
    // The lambda reads uiEffect each time it is called instead of holding one captured value.
    val uiEffectProvider = { mapViewScreenVM.uiEffect }
    val uiState = mapViewScreenVM.state.collectAsState()
    val locationUiState = locationVM.state.collectAsState()
    val photoTypeSelected = rememberPagerState(pageCount = { filterOptions.size })
    val mapState = rememberCameraPositionState()
    val (showFilter, setShowFilter) = remember { mutableStateOf(false) }
    // Keyed on the current page, so the flag is rebuilt on every page change; for example, page 1
    // has style FRIENDS and gives true, and page 0 gives false.
    val hasSearchInMap = remember(photoTypeSelected.currentPage) {
        mutableStateOf(filterOptions[photoTypeSelected.currentPage].style == MapItemStyle.FRIENDS)
    }
    // Runs on every resume, not only the first, so returning from the mini map can reselect page 1
    // again.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        scope.launch { PagerScrollCoroutine(uiState, photoTypeSelected) }
    }
    // Collection lasts as long as this view model instance; a different instance cancels it and
    // starts a new collector.
    LaunchedEffect(mapViewScreenVM) {
        mapViewScreenVM.uiEffect.effectChannel.collect(MapEventCollector(navController, mapViewScreenVM))
    }
    val permissionsState = rememberMultiplePermissionsState(
        listOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
    )
    // Keyed on the grant result, so the location effect runs again once both permissions become
    // granted.
    LaunchedEffect(mapViewScreenVM, permissionsState.allPermissionsGranted) {
        PhotoLocationEffect(
            uiState,
            permissionsState,
            markerDebouncer,
            scope,
            density,
            mapState,
            mapViewScreenVM,
            locationVM
        ).run()
    }
    // Every camera position change cancels the running refresh and starts a new one.
    LaunchedEffect(mapState.position) {
        CameraRefreshEffect(
            uiState,
            debouncer,
            scope,
            mapState,
            screenHeightDp,
            screenWidthDp,
            mapViewScreenVM,
            filterOptions,
            photoTypeSelected
        ).run()
    }
    // The overlay only appears when the page changes while a load is in progress.
    LaunchedEffect(photoTypeSelected.currentPage) {
        if (uiState.value.isLoading) {
            setShowFilter(true)
        }
    }
    // Together with the effect above, this hides the overlay as soon as isLoading turns false,
    // whichever page is shown.
    LaunchedEffect(uiState.value.isLoading) {
        if (!uiState.value.isLoading) {
            setShowFilter(false)
        }
    }
    Scaffold {
        Box(modifier = Modifier.fillMaxSize()) {
            // Markers are only shown when the view model allows it
            val markerPhotos = remember(uiState.value.photoListInRadius, photoTypeSelected.currentPage) {
                if (mapViewScreenVM.canViewTargetUser()) mapViewScreenVM.state.value.photoListInRadius else emptyList()
            }
            // Falls back to an empty string when there is no user; the same value serves as the
            // map title and as the cluster handler's fallback title.
            val userId = mapViewScreenVM.getUser2()?.id ?: ""
            val isFriends = hasSearchInMap.value
            // The friends flag decides the cluster title source: on the friends page, the badge
            // helper builds it; on the only-me page, the view state title is used.
            val onClusterClick = ClusterPhotoListHandler(hasSearchInMap, context, userId, uiState, uiEffectProvider)
            val onMarkerClick = remember(uiState, uiEffectProvider) {
                PhotoClickHandler(uiState, uiEffectProvider)
            }
            showPhotoMap(
                mapState,
                markerPhotos,
                selected = isFriends,
                title = userId,
                onPhotosSelected = onClusterClick,
                onPhotoSelected = onMarkerClick
            )
            MapViewTopBar(
                onBack,
                photoTypeSelected,
                mapState,
                uiState,
                locationUiState,
                permissionsState,
                filterOptions
            ) {
                // The top bar's trailing lambda starts the same visible-region search as the
                // button below.
                searchInVisibleRegion(mapState, screenHeightDp, screenWidthDp, mapViewScreenVM, filterOptions, photoTypeSelected)
            }
            // The button is hidden while a location fetch is running.
            if (uiState.value.canSearchInMap && !locationUiState.value.isFetching) {
                SearchInMapButton(mapViewScreenVM.canViewTargetUser(), uiState.value.isLoading) {
                    searchInVisibleRegion(mapState, screenHeightDp, screenWidthDp, mapViewScreenVM, filterOptions, photoTypeSelected)
                }
            }
            if (showFilter) {
                // The half-transparent full-size box covers the map and centres the loading bar.
                Box(
                    modifier = Modifier.fillMaxSize().background(AppColors.overlayBackground.copy(alpha = 0.5f)),
                    contentAlignment = Alignment.Center
                ) {
                    loadingBar(color = AppColors.progressColor)
                }
            }
        }
    }
}

/** Resolves a view model from the hosting context, which has to be a [ViewModelStoreOwner]. */
@Composable
private inline fun <reified VM : ViewModel> contextViewModel(): VM {
    // The hosting context must be a ViewModelStoreOwner, and it is provided as
    // LocalViewModelStoreOwner so that viewModel() stores the instance with that owner.
    return runCatching {
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        var result: Result<VM>? = null
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            result = runCatching { viewModel<VM>() }
        }
        // The result is filled inside the provider's content lambda, so this relies on that lambda
        // running during this call; any failure is rethrown here.
        result!!.getOrThrow()
    }.getOrThrow()
}

fun searchInVisibleRegion(
    cameraPositionState: CameraPositionState,
    screenHeightDp: Int,
    screenWidthDp: Int,
    mapViewScreenVM: MapViewScreenViewModel,
    filterOptions: List<MapClusterItem>,
    pagerState: PagerState,
) {
    val latitude = cameraPositionState.position.target.latitude
    val longitude = cameraPositionState.position.target.longitude
    val projection = cameraPositionState.projection
    // The radius is half the distance between the far-left and far-right corners of the visible
    // region, or 0 when the map has no projection yet.
    val radius = if (projection != null) {
        val farLeft = projection.visibleRegion.farLeft
        val farRight = projection.visibleRegion.farRight
        distanceBetween(
            GeoPoint(farLeft.latitude, farLeft.longitude),
            GeoPoint(farRight.latitude, farRight.longitude)
        ).toFloat() / 2
    } else {
        0.0f
    }
    // Half the visible width, scaled by the screen's aspect ratio, with a 10% margin
    val searchRadius = 0.9 * (radius * (screenHeightDp.toFloat() / screenWidthDp))
    // For example, far corners 2000 apart give a radius of 1000; on a screen 400 dp wide and 800
    // dp tall, 1000 × 2 × 0.9 = 1800.
    val filterType = filterOptions[pagerState.currentPage].style
    // The filter style of the page shown at the time of the call is sent along with the centre and
    // radius.
    mapViewScreenVM.searchPhotosInRadius(latitude, longitude, searchRadius, filterType)
}

/** The "search this area" button over the map; it shows a spinner while a search runs. */
@Composable
fun BoxScope.SearchInMapButton(enabled: Boolean, isLoading: Boolean, onClick: () -> Unit) {
    // The button is disabled whenever the search is not allowed or a load is running.
    Button(
        onClick = onClick,
        enabled = enabled && !isLoading,
        modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = Spacing.spacing20)
    ) {
        // While loading, a small spinner replaces the label.
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
        } else {
            Text(stringResource(R.string.search))
        }
    }
}
