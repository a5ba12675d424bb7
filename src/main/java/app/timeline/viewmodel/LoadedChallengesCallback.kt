/*
 * Can be written as a lambda. A null list and null entries inside a list are two separate cases.
 */
package app.timeline.viewmodel

import com.jalvivio.belrara.data.model.DailyChallenge

/**
 * Receives the challenges that a snapshot listener loaded, one entry per document in query order,
 * or null when the listener got no snapshot.
 */
fun interface LoadedChallengesCallback {
    operator fun invoke(challenges: List<DailyChallenge?>?)
}
