package app.trimmer

import com.jalvivio.belrara.R

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import app.camera.viewmodel.VideoCropperViewModel
import kotlinx.coroutines.delay

internal suspend fun errorCheckAndGoBack(
    viewModel: VideoCropperViewModel,
    context: Context,
    uiEffect: () -> VideoCropperViewModel.UIEffect,
    videoOriginalWidth: MutableFloatState,
    videoOriginalHeight: MutableFloatState,
) {
    // Give the player time to report the video size; a zero size means it could not be read.
    delay(1000)
    // Either dimension still zero after the wait counts as unreadable, so a video reporting only
    // one size also fails.
    if (videoOriginalWidth.floatValue == 0f || videoOriginalHeight.floatValue == 0f) {
        val errorMessage = context.getString(R.string.the_video_file_format_is_unsupported)
        viewModel.showError(errorMessage)
        // The error is shown before navigating back so it is raised before the screen leaves.
        uiEffect().emit(VideoCropperViewModel.Event.OnGoBack)
    }
}
