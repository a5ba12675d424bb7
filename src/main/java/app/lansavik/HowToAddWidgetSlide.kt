package app.lansavik

import androidx.compose.ui.graphics.painter.Painter

/**
 * Data class representing a slide in the widget tutorial.
 */
data class HowToAddWidgetSlide(
    val slideImage: Painter,
    val slideText: String
)
