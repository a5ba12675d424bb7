/*
 * Drives RetentionLogger against the shared data store. A first retention date is set,
 * logRetention is called repeatedly, and the 1-, 3- and 7-day flags are read back as a list. Each
 * logger and store is created fresh, so progress carries over only through what the store
 * persists.
 */
package com.jalvivio.belrara

import app.tracking.RetentionLogger
import com.jalvivio.belrara.data.data_store.CommonShareDataStore
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Retention milestones: one per app open, in order, each once, and none on the first day. */
class RetentionRulesTest : AppTest() {

    private val context get() = RuntimeEnvironment.getApplication()

    private fun milestones() = CommonShareDataStore(context).run { listOf(isLogged1DRetention, isLogged3DRetention, isLogged7DRetention) }

    @Test
    fun eachOpenLogsTheNextMilestone() {
        // Eight days back is past every milestone, so the one-per-call rule is the only limit on
        // progress.
        CommonShareDataStore(context).setLoggedFirstRetentionDate(LocalDate.now().minusDays(8).toString())

        RetentionLogger(context).logRetention()
        assertEquals(listOf(true, false, false), milestones())
        RetentionLogger(context).logRetention()
        assertEquals(listOf(true, true, false), milestones())
        RetentionLogger(context).logRetention()
        // After four calls all three flags are set; the extra call must not clear any of them.
        RetentionLogger(context).logRetention()
        assertEquals(listOf(true, true, true), milestones())
    }

    @Test
    fun nothingOnTheFirstDay() {
        // A first date of today is before every milestone, so no flag may be set.
        CommonShareDataStore(context).setLoggedFirstRetentionDate(LocalDate.now().toString())

        RetentionLogger(context).logRetention()
        assertEquals(listOf(false, false, false), milestones())
    }
}
