/*
 * Formats a failure message from the prefix and the error text.
 */
package app.profile.viewmodel

class MakeRealFollowFailureLogger(private val prefix: String) {
    fun onFailure(errorMessage: String) {
        val s = "$prefix $errorMessage FAIL"
    }
}
