package com.jalvivio.belrara

import android.content.Context
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.Initializer
import androidx.compose.ui.platform.ComposeView

class ComposeInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        ComposeView(context)
    }

    /**
     * Listing ProcessLifecycleInitializer makes App Startup run it first, so the process lifecycle
     * is set up before the ComposeView is created.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(ProcessLifecycleInitializer::class.java)

}
