package app.ui.effects

import androidx.compose.runtime.Composable
import app.components.SetSystemBarColors

/** The effects a full screen sets up on entry: the system bars in the app's background colour. */
@Composable
fun ScreenEffects() = SetSystemBarColors()
