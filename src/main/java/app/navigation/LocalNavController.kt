package app.navigation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.navigation.NavHostController
import app.drawingtools.NavigationLocals

/**
 * The nav controller that SignedInHost and SignedOutHost provide, typed for Kotlin callers.
 */
@Suppress("UNCHECKED_CAST")
val LocalNavController: ProvidableCompositionLocal<NavHostController> =
    NavigationLocals.navigationProvider as ProvidableCompositionLocal<NavHostController>
