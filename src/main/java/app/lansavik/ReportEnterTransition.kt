package app.lansavik

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import f0.l_2
import m4.y_2
import app.whatsup.WhatIsWhatsUpScreen

class ReportEnterTransition(private val navigator: y_2){

    @Composable
    fun l_2.Content(entry: NavBackStackEntry) {
        // A new wrapper is built on every recomposition around the same navigator.
        val whatsUpNavigator = WhatsUpNavigator(navigator)
        // Remembered per navigator instance so the back handler keeps the same lambda across
        // recompositions instead of re-registering.
        val onBack = remember(whatsUpNavigator) { { whatsUpNavigator.navigateBack() } }
        BackHandler(onBack = onBack)
        WhatIsWhatsUpScreen(whatsUpNavigator)
    }
}
