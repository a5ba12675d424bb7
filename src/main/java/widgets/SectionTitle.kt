package widgets

import androidx.compose.runtime.Composable
import app.components.TitleText

/** A section's title row. */
@Composable
fun SectionTitle(title: String) = TitleText(title = title)
