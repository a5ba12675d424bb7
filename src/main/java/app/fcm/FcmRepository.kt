/*
 * Has a single suspend member, so callers must fetch the token from a coroutine.
 */
package app.fcm

/** Source of this device's push token. */
interface FcmRepository {
    suspend fun fetchToken(): String
}
