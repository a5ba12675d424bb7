/*
 * Wraps a callback as the result a DisposableEffect block returns, so Compose calls it on
 * disposal.
 */
package effects

import androidx.compose.runtime.DisposableEffectResult
import app.util.debugLog

internal class DisposableEffectObserver(
    private val tag: String,
    private val onDisposable: () -> Unit
) : DisposableEffectResult {
    override fun dispose() {
        debugLog(tag = tag, msg = "on DisposableEffect")
        onDisposable()
    }
}
