/*
 * Shows the what's-up screen as navigation content. Each composition wraps the NavController in a
 * WhatsUpNavigator and passes it to WhatIsWhatsUpScreen. A system back press is sent to that
 * navigator's navigateBack.
 */
package app.lansavik

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavController

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.whatsup.WhatIsWhatsUpScreen

class ReportEnterTransition(private val navigator: NavController){

    @Composable
    fun AnimatedContentScope.Content(entry: NavBackStackEntry) {
        val whatsUpNavigator = WhatsUpNavigator(navigator)
        val onBack = remember(whatsUpNavigator) { { whatsUpNavigator.navigateBack() } }
        BackHandler(onBack = onBack)
        WhatIsWhatsUpScreen(whatsUpNavigator)
    }
}
