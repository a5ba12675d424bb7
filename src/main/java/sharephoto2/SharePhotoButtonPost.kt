/*
 * remember keeps one action until the scope or onClick changes. A tap while enabled is false is
 * dropped inside the lambda, because SendButton is given no enabled state of its own.
 */
package sharephoto2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import sharephoto.SharePhotoViewModel

/** The post button of the share screen: a tap emits OnShare on the screen's effect channel. */
@Composable
fun SharePhotoButtonPost(onClick: () -> SharePhotoViewModel.EffectChannel, enabled: Boolean) {
    val scope = rememberCoroutineScope()
    val onPost = remember(scope, onClick) { LaunchButtonPostAction(scope, onClick) }
    SendButton(onClick = { if (enabled) onPost.invoke() })
}
