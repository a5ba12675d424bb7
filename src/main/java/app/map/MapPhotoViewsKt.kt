/*
 * Draws photos on a map as clustered, circular image markers. showPhotoMap hosts the map, hands
 * photoList to a cluster manager and registers a renderer that draws groups with showPhotoStrip
 * and single photos with showPhotoWithSender. Both of those build on showPhotoMarker, and the
 * strip adds a showCount badge. When a marker image finishes loading, its onClick triggers a
 * debounced re-cluster so the map draws the marker again with the loaded image. Taps on clusters
 * and on single photos go out through onPhotosSelected and onPhotoSelected.
 */
@file:JvmName("MapPhotoViewsKt")

package app.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transition.Transition
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.clustering.Clustering
import com.google.maps.android.compose.clustering.rememberClusterManager
import com.google.maps.android.compose.clustering.rememberClusterRenderer
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.isVideo
import app.helpers.Debouncer
import kotlinx.coroutines.launch
import app.ui.theme.AppColors
import app.util.LogCompositions
import util.dpToPx

@Composable
fun showCount(count: Int, size: Float) {
    // Nothing is drawn for a count of 0 or 1, so a single photo carries no badge; a count of 3
    // gives a filled circle of size dp showing "3".
    if (count > 1) {
        Box(
            modifier = Modifier
                .size(size.dp)
                .clip(CircleShape)
                .background(AppColors.badgeBackground),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = count.toString(),
                color = AppColors.textPrimary,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
fun showPhotoMarker(photo: Photo, size: Float, onClick: () -> Unit) {
    val density = LocalDensity.current

    // remember has no keys, so the brush keeps the size and density from the first composition at
    // this position.
    val drawStyle = remember {
        // The gradient is centred in the middle of the marker box, and its radius and outer stop
        // are one eighth of the side after dpToPx converts it.
        Brush.radialGradient(
            0f to AppColors.markerBackground.copy(alpha = 0f),
            dpToPx(size, density) / 8f to AppColors.accent.copy(alpha = 0.1f),
            center = Offset(dpToPx(size, density) / 2f, dpToPx(size, density) / 2f),
            radius = dpToPx(size, density) / 8f,
        )
    }

    Box(
        modifier = Modifier
            .size(size.dp)
            .clip(CircleShape)
            .background(drawStyle)
    ) {
        val context = LocalContext.current

        // With padding of 7 dp at the sides, 5 dp on top and 9 dp at the bottom, a 48 dp marker
        // leaves a 34 by 34 dp disc that sits 2 dp above centre.
        Box(
            modifier = Modifier
                .size(size.dp)
                .padding(7.dp, 5.dp, 7.dp, 9.dp)
                .clip(CircleShape)
                .background(AppColors.markerBackground)
        ) {
            // The 2 dp inset leaves a ring of markerBackground around the clipped image.
            Box(
                modifier = Modifier
                    .size(size.dp)
                    .padding(2.dp)
                    .clip(CircleShape)
            ) {
                // Videos show imageURL and all other photos show thumbURL.
                val displayURL = if (photo.isVideo()) photo.imageURL else photo.thumbURL

                // Hardware bitmaps are turned off and no transition is applied; onSuccess passes
                // each completed load to onClick, which in the map is the re-cluster request.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .allowHardware(false)
                        .data(displayURL)
                        .transitionFactory(Transition.Factory.NONE)
                        .build(),
                    contentDescription = "Marker Image",
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppColors.imageBackground),
                    // the callback fires once the image has been loaded
                    onSuccess = { onClick() },
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class, MapsComposeExperimentalApi::class)
@Composable
fun showPhotoMap(
    cameraPositionState: CameraPositionState,
    photoList: List<Photo>,
    expanded: Boolean = false,
    selected: Boolean,
    title: String = "",
    onClick: () -> Unit = {},
    onPhotosSelected: (List<Photo>) -> Unit = {},
    onPhotoSelected: (photo: Photo) -> Unit = {},
) {
    val TAG = "TNMapView"

    LogCompositions(TAG)

    // Remembered so the same Debouncer, with any pending work, outlives recompositions.
    val debouncer = remember { Debouncer() }
    val coroutineScope = rememberCoroutineScope()
    // Only allPermissionsGranted is read here; nothing in this function asks for the permissions.
    val permissionState = rememberMultiplePermissionsState(
        permissions = listOf(
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ),
    )
    // The settings are chosen once from expanded at first composition: expanded turns off every
    // gesture and the toolbar, and the other case keeps gestures but hides the location button and
    // zoom controls.
    val mapUiSettings by remember {
        mutableStateOf(
            if (expanded) MapUiSettings(
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                rotationGesturesEnabled = false,
                scrollGesturesEnabled = false,
                tiltGesturesEnabled = false,
                zoomControlsEnabled = false,
                zoomGesturesEnabled = false
            ) else MapUiSettings(
                myLocationButtonEnabled = false,
                zoomControlsEnabled = false
            )
        )
    }
    // Keyed on the grant result, so the properties are rebuilt when permission changes; the
    // my-location layer shows only when the map is not expanded and both permissions are granted.
    val mapProperties by remember(permissionState.allPermissionsGranted) {
        mutableStateOf(
            MapProperties(
                isMyLocationEnabled = !expanded && permissionState.allPermissionsGranted
            )
        )
    }

    GoogleMap(
        modifier = Modifier,
        cameraPositionState = cameraPositionState,
        properties = mapProperties,
        uiSettings = mapUiSettings,
    ) {
        // Runs onClick once, when the map content first enters composition.
        LaunchedEffect(Unit) {
            onClick()
        }

        // This can be null while the manager is being created, which is why it is used below
        // through ?. and null checks.
        val clusterManager = rememberClusterManager<Photo>()

        // marker views are drawn into bitmaps, so re-cluster once an image has loaded
        val refreshClusters: () -> Unit = {
            debouncer.debounce(scope = coroutineScope) {
                // The debounced block launches the re-cluster in the composition's scope; the
                // trailing () calls the function that debounce returns at once.
                coroutineScope.launch {
                    clusterManager?.cluster()
                }
            }()
        }

        // Clusters and single photos are both drawn at 48 dp; title is the value compared with
        // each senderId to decide whether the caption uses the fixed string resource.
        val renderer = rememberClusterRenderer(
            clusterContent = { cluster ->
                showPhotoStrip(
                    photos = cluster.items.toList(),
                    title = title,
                    size = 48f,
                    selected = selected,
                    onClick = refreshClusters
                )
            },
            clusterItemContent = { photo ->
                showPhotoWithSender(
                    photo = photo,
                    senderId = title,
                    size = 48f,
                    selected = selected,
                    onClick = refreshClusters
                )
            },
            clusterManager = clusterManager,
        )

        // The renderer goes in with the photo clustering (every photo drawn as a cluster), only
        // when it is a new one; a null renderer, still being created, leaves the current one.
        SideEffect(SetRendererAction(clusterManager, renderer))

        // The listeners are set again after every successful composition. Each returns false,
        // which leaves the click unconsumed so the library's default handling still runs.
        SideEffect {
            clusterManager ?: return@SideEffect
            clusterManager.setOnClusterClickListener { cluster ->
                onPhotosSelected(cluster.items.toList())
                false
            }
            clusterManager.setOnClusterItemClickListener { photo ->
                onPhotoSelected(photo)
                false
            }
        }

        // Items are handed over only once the manager exists.
        if (clusterManager != null) {
            Clustering(items = photoList, clusterManager = clusterManager)
        }
    }
}

@Composable
fun showPhotoStrip(
    photos: List<Photo>,
    title: String,
    size: Float,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // Holds -1 until the effect below has run.
    var selectedPhotoIndex by remember {
        mutableIntStateOf(
            -1
        )
    }
    var selectedPhotoTitle by remember {
        mutableStateOf(
            ""
        )
    }

    // Runs again whenever photos changes and expects a non-empty list. With senders [A, B] and
    // title B, the index is 1 and the caption comes from the string resource; with no match, the
    // caption is the first photo's senderName.
    LaunchedEffect(photos) {
        selectedPhotoIndex = photos.indexOfFirst { it.senderId == title }
        selectedPhotoTitle = if (selectedPhotoIndex >= 0) {
            context.getString(2131886827)
        } else {
            photos[0].senderName
        }
    }

    // Selection widens the column by half, so a 48 dp strip becomes 72 dp.
    Column(
        modifier = Modifier
            .padding(3.dp)
            .width((if (selected) 1.5f * size else size).dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.TopEnd
        ) {
            // Only the first photo's image is shown, with the count badge at its top end at size /
            // 2.8, about 17.1 dp for 48.
            showPhotoMarker(photo = photos[0], size, onClick)

            showCount(photos.size, size / 2.8f)
        }

        // Until the effect has run, the caption is the empty initial title.
        if (selected) {
            Text(
                text = selectedPhotoTitle,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall.copy(
                    color = AppColors.textPrimary,
                    fontWeight = FontWeight.Bold
                ),
            )
        }
    }
}

@Composable
fun showPhotoWithSender(
    photo: Photo,
    senderId: String,
    size: Float,
    selected: Boolean,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .width((if (selected) 1.5f * size else size).dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        showPhotoMarker(photo = photo, size, onClick)

        // Uses the same caption rule as the strip, but it is worked out during composition instead
        // of in an effect.
        val senderName = if (photo.senderId == senderId) stringResource(2131886827) else photo.senderName

        if (selected) {
            Text(
                text = senderName,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall.copy(
                    color = AppColors.textPrimary,
                    fontWeight = FontWeight.Bold
                ),
            )
        }
    }
}
