package app.ui

import androidx.compose.runtime.Composable
import app.components.SetSystemBarColors

/** What every screen layout sets up first: the system bars in the app's background colour. */
@Composable
fun ScreenSetup() = SetSystemBarColors()
