@file:JvmName("LoadingPlaceholders")

package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.theme.IconResources
import app.ui.theme.Spacing

/**
 * Loading spinner centered in a full-width box
 */
@Composable
fun loadingPlaceholder(modifier: Modifier = Modifier) {
    // The box spans the full width only to give the spinner a row to center in; its height follows
    // the spinner.
    Box(modifier = modifier.fillMaxWidth()) {
        loadingBar(
            modifier = Modifier.align(Alignment.Center),
            color = AppColors.Black,
            height = IconResources.componentLoadingBarHeight
        )
    }
}

/**
 * Circular progress indicator of the given size
 */
@Composable
fun loadingBar(
    modifier: Modifier = Modifier,
    color: Color = AppColors.Border,
    height: Dp = IconResources.componentLoadingBarHeightSmall
) {
    CircularProgressIndicator(
        modifier = modifier.size(height),
        color = color,
        strokeWidth = 2.dp
    )
}

/**
 * For Java, which cannot call loadingBar (its Color and Dp parameters): the color as its packed
 * value and the height in dp.
 */
@Composable
fun loadingBar(modifier: Modifier, color: Long, height: Float) =
    loadingBar(modifier, Color(color.toULong()), height.dp)

/**
 * Full-screen loading state with the spinner on a round tinted badge
 */
@Composable
fun fullScreenLoading() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            // Swallows taps so the content underneath cannot be used while loading
            .pointerInput(Unit) { detectTapGestures { } },
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .clip(CircleShape)
                .background(AppColors.Border.copy(alpha = 0.2f), RectangleShape)
                .padding(Spacing.spacingLg)
        ) {
            loadingBar(height = IconResources.componentLoadingBarHeight, color = AppColors.Black)
        }
    }
}

/**
 * Full-screen loading state on a transparent background
 */
@Composable
fun progressRow() {
    Box(
        modifier = Modifier
            .background(Color.Transparent, RectangleShape)
            .fillMaxSize()
            // Swallows taps so the content underneath cannot be used while loading
            .pointerInput(Unit) { detectTapGestures { } },
        contentAlignment = Alignment.Center
    ) {
        // This indicator uses the library's default size and stroke width rather than loadingBar's
        // fixed 2.dp stroke.
        CircularProgressIndicator(color = AppColors.Black)
    }
}

/** The full-screen loading state, under the name the list screens call it by. */
@Composable
fun Loading() = fullScreenLoading()

/** A spinner standing in for content that is still loading. */
@Composable
fun ImagePlaceholder() = loadingPlaceholder()

/** A horizontal bar: the progress while it is above 0, else a running (indeterminate) bar. */
@Composable
fun horizontalLoadingBar(progress: Float, modifier: Modifier = Modifier, color: Color = AppColors.Border) {
    if (progress > 0f) LinearProgressIndicator(progress = { progress }, modifier = modifier, color = color)
    else LinearProgressIndicator(modifier = modifier, color = color)
}
