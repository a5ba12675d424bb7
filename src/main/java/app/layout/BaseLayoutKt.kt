/*
 * Composes a shared screen frame: it logs, runs ScreenSetup, shows the bottom sheet host when
 * needed, then stacks an optional top bar above a box that holds the content.
 */
@file:JvmName("BaseLayoutKt")

package app.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import app.drawingtools.IsBottomSheetLocals
import app.ui.theme.AppColors
import app.util.taggedLog
import sheet.ShowBottomSheet

@Composable
fun BaseLayout(
    modifier: Modifier = Modifier,
    background: Brush = SolidColor(AppColors.Black),
    topBar: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    taggedLog("BaseLayout")

    app.ui.ScreenSetup()

    // ShowBottomSheet is composed only when this local reads false, so content already inside a
    // bottom sheet does not show another one.
    if (!(IsBottomSheetLocals.isBottomSheet.current as Boolean)) {
        ShowBottomSheet()
    }

    Column(
        modifier = Modifier.background(background).fillMaxSize(),
    ) {
        // The top bar is placed first in the column, above the main content.
        topBar?.invoke()

        // The caller's modifier applies only to this box, while the column always fills the screen
        // with the background brush.
        Box(modifier = modifier) {
            content()
            LayoutStateListening()
        }
    }
}
