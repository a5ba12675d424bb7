/*
 * Draws a pill-shaped button at the bottom centre of an enclosing Box, with content that follows
 * the photo list's loading flags. PhotoListScreen builds the framed, clickable container and picks
 * its content from isLoading: LoadingState when true, EmptyState when false. LoadingState then
 * uses isLastLoaded to choose between a spinner with a loading label and a plain text label. A tap
 * hands the caller's suspend loader to a coroutine scope tied to the composition.
 */
@file:JvmName("PhotoListComponents")

package app.map

import com.jalvivio.belrara.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.theme.IconResources
import app.ui.theme.Spacing
import app.ui.theme.SurfaceDefaults
import app.ui.theme.clickableWithRipple
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows an info icon followed by the empty-registration string, both in the sub-text colour, with
 * the text's start padding keeping it apart from the icon.
 */
@Composable
internal fun EmptyState() = Row(
    verticalAlignment = Alignment.CenterVertically,
) {
    Icon(
        painter = painterResource(id = R.drawable.ic_info),
        contentDescription = "infoIcon",
        modifier = Modifier.size(IconResources.infoIconSize),
        tint = AppColors.subText,
    )

    Text(
        text = stringResource(id = R.string.empty_photo_regist),
        modifier = Modifier.padding(start = Spacing.iconTextGap),
        style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.subText),
    )
}

/**
 * Must be called inside a BoxScope because it aligns its column to the bottom centre of that box.
 * The loader is a suspend function, so the click handler cannot call it directly and launches it
 * in a scope that is remembered across recompositions and cancelled when this composable leaves
 * the composition.
 */
@Composable
internal fun BoxScope.PhotoListScreen(
    isLoading: Boolean,
    isLastLoaded: Boolean,
    onLoadPhotoList: suspend () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .padding(bottom = Spacing.loadMoreBottom)
            .wrapContentSize()
            .align(Alignment.BottomCenter)
    ) {

        // The outer white background and 1.dp padding draw a thin frame around the button.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .shadow(0.5.dp, SurfaceDefaults.buttonShape)
                .clip(SurfaceDefaults.buttonShape)
                .background(Color.White)
                .padding(1.dp)
                .clip(SurfaceDefaults.buttonShape)
                .background(AppColors.buttonBackground)
                .clickableWithRipple {
                    // The loader starts only while isLoading is true, and a tap with isLoading
                    // false does nothing. Each qualifying tap launches a separate coroutine.
                    if (isLoading) {
                        // Uses the main dispatcher, so the loader runs on the UI thread unless it
                        // switches context itself.
                        coroutineScope.launch(Dispatchers.Main) {
                            onLoadPhotoList()
                        }
                    }
                },
        ) {
            Row(
                modifier = Modifier
                    .padding(vertical = Spacing.buttonVertical)
                    .padding(horizontal = Spacing.buttonHorizontal),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Uses the same flag as the click guard, so the content offering loading also
                // marks the only state in which a tap does anything.
                if (isLoading) {
                    LoadingState(isLastLoaded)
                } else {
                    EmptyState()
                }
            }
        }
    }
}

@Composable
internal fun LoadingState(isLastLoaded: Boolean) {
    // When isLastLoaded is true, a 2.dp-stroke spinner comes before the loading label, spaced by
    // the icon-text gap. When it is false, only the other label appears, with no spinner.
    if (isLastLoaded) {
        Row {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(end = Spacing.iconTextGap)
                    .size(IconResources.progressSize),
                color = AppColors.subText,
                strokeWidth = 2.dp,
            )
            Text(
                text = stringResource(id = R.string.loading_state_regist),
                style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.subText),
            )
        }
    } else {
        Text(
            text = stringResource(id = R.string.empty_state_regist),
            style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.subText),
        )
    }
}
