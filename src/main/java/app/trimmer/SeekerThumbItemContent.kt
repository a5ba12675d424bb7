/*
 * Draws one 50 dp cropped thumbnail for a list position, read by index from the view model's
 * loaded files. Coil loads the file in the background and shows one drawable while it loads and
 * another if loading fails.
 */
package app.trimmer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import app.camera.viewmodel.VideoCropperViewModel

@Composable
fun LazyItemScope.seekerThumbItemContent(thumbsState: State<VideoCropperViewModel.State>, index: Int) {
    // The size check keeps the index in bounds; until a file exists at this position, the loading
    // drawable is shown.
    val painter = if (thumbsState.value.loadedThumbFiles.size > index) {
        val thumbFile = thumbsState.value.loadedThumbFiles[index]
        rememberAsyncImagePainter(
            model = thumbFile,
            placeholder = painterResource(2131231150),
            error = painterResource(2131231163),
        )
    } else {
        // thumbnail not generated yet
        painterResource(2131231150)
    }
    Image(
        painter = painter,
        contentDescription = "SeekerThumbImage",
        modifier = Modifier.size(50.dp),
        contentScale = ContentScale.Crop,
    )
}
