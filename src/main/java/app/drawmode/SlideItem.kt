/*
 * Holds one fixed list of nine colors, White and Black first and then the ARGB hex entries, in the
 * order they are offered.
 */
package app.drawmode

import androidx.compose.ui.graphics.Color

/** The palette offered for brushes, text and text backgrounds. */
object SlideItem {
    val colors: List<Color> = listOf(
        Color.White,
        Color.Black,
        Color(0xFFE53935),
        Color(0xFFFF9800),
        Color(0xFFFFEB3B),
        Color(0xFF4CAF50),
        Color(0xFF2196F3),
        Color(0xFF9C27B0),
        Color(0xFFFF4081),
    )
}
