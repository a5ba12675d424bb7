package app.ui.theme

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * A single shared object is used as the semantics block, so it is not allocated again on each
 * call.
 */
object SemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    /**
     * testTagsAsResourceId is experimental API and needs this opt-in.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Exposes test tags as resource ids to UI automation tools
        receiver.testTagsAsResourceId = true
    }
}
