/*
 * Forwards typed code to onCodeChanged, dropping any text longer than six characters.
 */
package app.login

class CodeInputForwarder(
    private val onCodeChanged: (String) -> Unit
): (String) -> Unit {
    override fun invoke(it: String) {
        if (it.length <= 6) onCodeChanged(it)
    }
}
