/*
 * Holds the typography, one extra bold section-title style and the font family names offered for
 * text.
 */
package app.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's typography, handed to MaterialTheme. */
object ChallengeTheme {
    /**
     * Typography() with no arguments is Material 3's default type scale.
     */
    val typography = Typography()
}

/** Text styles the material typography does not name. */
object AppTypography {
    val sectionTitle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
}

/** Device font families offered when editing text, by family name. */
object FontFamilies {
    val fonts = listOf("sans-serif", "serif", "monospace", "cursive", "casual", "sans-serif-condensed")
}
