/*
 * Runs the given suspend block once in the caller's coroutine and returns when it finishes.
 */
package app.map

internal suspend fun runSuspendBlock(
    block: suspend () -> Unit
) {
    block()
}
