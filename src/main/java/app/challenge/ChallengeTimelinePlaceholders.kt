package app.challenge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.ui.theme.AppShapes
import app.ui.theme.LoadingBrushes
import app.ui.theme.Spacing

/** Stands in for a challenge item while the list loads: a square the size of its preview. */
@Composable
fun PlaceholderContent(modifier: Modifier = Modifier) {
    // aspectRatio after fillMaxWidth makes the height equal the width; clipping before background
    // keeps the brush inside the card shape.
    Box(modifier.fillMaxWidth().aspectRatio(1f).clip(AppShapes.card).background(LoadingBrushes.defaultLoadingBrush))
}

/** Stands in for a line of text while the list loads. */
@Composable
fun PlaceholderContentAlt(modifier: Modifier = Modifier) {
    // Full width and spacing16 tall, with the same shape and brush as the square.
    Box(modifier.fillMaxWidth().height(Spacing.spacing16).clip(AppShapes.card).background(LoadingBrushes.defaultLoadingBrush))
}
