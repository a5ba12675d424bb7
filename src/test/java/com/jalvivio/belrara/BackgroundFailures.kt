package com.jalvivio.belrara

import java.util.Collections

/**
 * Collects what fails on other threads (the application's start-up coroutines, WorkManager's
 * executor). Without a default handler, Mixpanel's crash handler ends the whole test JVM instead;
 * [install] runs before the application is created, so Mixpanel hands failures on to it.
 */
object BackgroundFailures {
    private val failures = Collections.synchronizedList(mutableListOf<Throwable>())

    fun install() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failures += e }
    }

    fun assertNone() {
        failures.firstOrNull()?.let { throw AssertionError("failed in the background", it) }
    }
}
