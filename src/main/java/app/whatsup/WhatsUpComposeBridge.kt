package app.whatsup

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

// Bridge for the Java call sites of this folder: Text takes Color and TextAlign, so its JVM name
// holds '-' and Java reaches it through this plain-typed form.
@Composable
fun centeredTextOf(text: String, modifier: Modifier, color: Long, style: TextStyle) =
    Text(text, modifier, Color(color.toULong()), textAlign = TextAlign.Center, style = style)

/** The dialog title that CameraComposables holds (CameraTitleLambda), as a Kotlin composable lambda. */
val cameraTitleLambda: @Composable () -> Unit = {
    CameraTitleLambda.instance.invoke(currentComposer, 0)
}
