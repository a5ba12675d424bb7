/*
 * ALREADY_VERIFIED is the only status, so invoke always runs the alias action.
 */
package app.login

import app.tracking.SetAliasAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// The state a sign-in leaves the account in.
enum class AccountStatus {
    ALREADY_VERIFIED
}

/**
 * Runs after a provider sign-in: a verified account gets the analytics alias of its user id, as the
 * phone sign-in does.
 */
class LoginStateEffect(private val status: AccountStatus) {
    suspend operator fun invoke() {
        if (status == AccountStatus.ALREADY_VERIFIED) {
            // coroutineScope makes invoke wait for SetAliasAction and anything it launches before
            // returning.
            coroutineScope { (SetAliasAction(2, null) as suspend CoroutineScope.() -> Unit)(this) }
        }
    }
}
