/*
 * Reads and writes the daily challenge schedule time on CommonShareDataStore; the setter takes a
 * Long and the getter returns it as a Double.
 */
package app.timeline.viewmodel

import com.jalvivio.belrara.data.data_store.CommonShareDataStore

/** When the daily challenge reminders were last scheduled, in milliseconds. */
fun CommonShareDataStore.getLocalDailyChallengeScheduleTimestamp(): Double =
    localDailyChallengeScheduleTimestamp.toDouble()

fun CommonShareDataStore.setLocalDailyChallengeScheduleTimestamp(timestamp: Long) {
    localDailyChallengeScheduleTimestamp = timestamp
}
