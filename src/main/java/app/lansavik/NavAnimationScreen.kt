package app.lansavik

import androidx.navigation.NavController

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.widget.ui.WhatIsCircleScreen

/**
 * Navigation destination content; back presses run the same dismiss action.
 */
fun NavAnimationScreen(navController: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val dismiss = DismissWithEvent(navController)
    val onBack = remember(dismiss) { InvokeWrapper(dismiss) }
    BackHandler(onBack = { onBack.invoke() })

    WhatIsCircleScreen({ dismiss.invoke() })
}
