/*
 * Shows the cluster view model's photos as a three-column grid, grouped by date and location. The
 * grouping is recomputed when the photo list changes. It yields both the photo groups and, for
 * each location key, the display names by photo language. photoGridContent then turns that pair
 * into grid items, under a top bar with the title and a back button that calls onBack.
 */
package app.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.hilt.navigation.compose.hiltViewModel
import app.components.BackButton
import app.components.titledSection
import app.drawingtools.LocalNavigationProvider
import app.layout.BaseLayout
import app.location.PhotoClusterViewModel
import app.ui.theme.Spacing
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.getDateGroupString
import com.jalvivio.belrara.data.model.getDisplayLocationGroupString
import com.jalvivio.belrara.data.model.getLocationGroupString
import java.util.Locale

@Composable
fun PhotoGalleryScreen(
    title: String,
    onBack: () -> Unit,
    viewModel: PhotoClusterViewModel = hiltViewModel<PhotoClusterViewModel>()
) {
    val state by viewModel.stateFlow.collectAsState()
    // Keyed on state.photoList, so regrouping happens only when the list changes, though the body
    // reads the list from stateFlow.value directly.
    val groupedPhotos = remember(state.photoList) {
        val grouped = mutableMapOf<Pair<String, String>, List<Photo>>()
        var displayLocationName = mutableMapOf<String, Map<String, String>>()
        viewModel.stateFlow.value.photoList.forEach {
            val dateString = it.getDateGroupString()
            val locationString = it.getLocationGroupString()
            val key = Pair(dateString, locationString)
            // A copy is taken so the stored list is replaced rather than mutated; photos stay in
            // list order within their group.
            val photos = grouped[key]?.toMutableList()
            if (!photos.isNullOrEmpty()) {
                photos.add(it)
                grouped.put(key, photos)
            } else {
                grouped.put(key, listOf(it))
            }
            val displayLocationGroupString = it.getDisplayLocationGroupString()
            val language = it.language ?: Locale.ENGLISH.language
            // A later photo with the same location and language overwrites the earlier display
            // name; a photo without a language counts as English.
            if(displayLocationName.containsKey(locationString)){
                val data = displayLocationName[locationString]?.toMutableMap() ?: mutableMapOf()
                data.put(
                    language,
                    displayLocationGroupString
                )
                displayLocationName.put(locationString, data)
            }else{
                displayLocationName.put(locationString, mapOf(language to displayLocationGroupString))
            }
        }
        // First maps (date, location) string pairs to photos; second maps each location string to
        // language-to-name entries.
        Pair(grouped, displayLocationName)
    }
    val navController = LocalNavigationProvider.current
    BaseLayout(
        topBar = {
            titledSection(title = title, navigationIcon = { BackButton(onClick = onBack) })
        },
        content = {
            val widthDp = LocalConfiguration.current.screenWidthDp
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing8),
                content = photoGridContent(groupedPhotos, widthDp, navController)
            )
        })
}
