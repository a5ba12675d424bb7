/*
 * Builds the lazy grid content, taking the groups newest date first. Each group gets a full-width
 * header followed by one cell per photo. The grid ends with a full-width spacer as tall as the
 * bottom bar.
 */
package app.map

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.ui.theme.Spacing
import com.jalvivio.belrara.data.model.Photo
import java.util.Locale

fun photoGridContent(
    groupedPhotosWithLocationNames: Pair<Map<Pair<String, String>, List<Photo>>, Map<String, Map<String, String>>>,
    widthDp: Int,
    navController: NavHostController,
): LazyGridScope.() -> Unit = {
    val (groupedPhotos, displayLocationName) = groupedPhotosWithLocationNames
    groupedPhotos.keys.sortedWith(DateGroupComparator()).forEach { dateGroupString ->
        val photos = groupedPhotos[dateGroupString] ?: return@forEach
        var locationName = dateGroupString.second
        val appLanguage = Locale.getDefault().language
        // Uses the name stored for the device's current language, else the raw location string;
        // e.g. language fr with only an en entry shows the raw string.
        locationName = displayLocationName[locationName]?.get(appLanguage) ?: locationName
        val dateString = dateGroupString.first
        // A third of the screen width, matching the three fixed columns.
        val itemWidthDp = widthDp / 3f
        val onUrlClick = navigateToPhotoDetail(navController)
        item(
            span = {
                GridItemSpan(maxLineSpan)
            },
            content = {
                TitleSubtitleItem(
                    title = locationName,
                    subtitle = dateString
                ).Content()
            }
        )
        // Photos keep their grouped order, one column each, filling rows after the header.
        photos.forEach { photo ->
            item(
                content = {
                    PhotoMessageItem(
                        itemWidthDp,
                        onUrlClick = onUrlClick,
                        photo
                    ).Content()
                }
            )
        }
    }
    item(
        content = { Spacer(Modifier.height(Spacing.totalBottomBarHeight)) },
        span = {
            GridItemSpan(maxLineSpan)
        }
    )
}
