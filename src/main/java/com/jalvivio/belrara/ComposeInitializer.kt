package com.jalvivio.belrara

import android.content.Context
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.Initializer
import o1.r0_2

class ComposeInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        r0_2(context)
    }

    /**
     * Listing ProcessLifecycleInitializer makes App Startup run it first, so the process lifecycle
     * is set up before r0_2 uses the context.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(ProcessLifecycleInitializer::class.java)

}
