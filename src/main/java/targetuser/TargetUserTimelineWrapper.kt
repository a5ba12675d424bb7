/*
 * Works out a one-time scroll target for the timeline, one past the position of the photo whose id
 * matches the requested photoId. It then hands the props and that target to the content
 * composable.
 */
package targetuser

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.saveable.rememberSaveable
import app.util.LogComposition
import effects.OnExitEffect

@Composable
fun showWrapper(uiProps: TimelineScreenProps) {
    LogComposition("TargetUserTimelineScreenWrapper")

    val initialScrollPosition = rememberSaveable {
        mutableStateOf<Int?>(null, neverEqualPolicy())
    }

    var initialPhotoId = rememberSaveable {
        mutableStateOf<String?>(uiProps.photoId, neverEqualPolicy())
    }

    // Runs on each id or list change but resolves at most once, because a match clears the pending
    // id. For example, a photo at index 3 gives a scroll position of 4. With no match the id stays
    // pending for a later list.
    LaunchedEffect(uiProps.photoId, uiProps.filteredPhotos) {
        if (initialScrollPosition.value == null && initialPhotoId.value != null) {
            uiProps.filteredPhotos.indexOfFirst { it.id == uiProps.photoId }
                .takeIf { it != -1 }
                ?.let { initialScrollPosition.value = it + 1 }
            if (initialScrollPosition.value != null)
                initialPhotoId.value = null
        }
    }

    OnExitEffect {
        initialScrollPosition.value = null
    }

    showTimelineContent(
        user = uiProps.user,
        customTitle = uiProps.customTitle,
        onBack = uiProps.onBack,
        filteredPhotos = uiProps.filteredPhotos,
        isLoadingItems = uiProps.isLoadingItems,
        scrollIndex = initialScrollPosition
    )
}
