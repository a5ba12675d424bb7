package app.lansavik

/**
 * Data class representing a slide in the widget tutorial.
 */
data class HowToAddWidgetSlide(
    val slideImage: b1.b_2,
    val slideText: String
)
