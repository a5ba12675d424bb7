package app.widget.ui

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Bridge for the Java call sites of this folder: Modifier.height takes a Dp, so its JVM name
// holds '-' and Java reaches it through this plain-typed form.
fun heightOf(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

// Spacing's Dp getters hold '-' in their JVM names too; this is spacing20 in dp units.
fun spacing20(): Float = app.ui.theme.Spacing.spacing20.value
