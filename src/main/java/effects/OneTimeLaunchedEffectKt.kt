/*
 * Runs onLoaded once per tag. The done flag is kept in a Hilt view model keyed by that tag, so the
 * check survives recomposition and the effect entering composition again.
 */
package effects

import kotlinx.coroutines.Dispatchers
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import app.util.debugLog
import app.util.taggedLog
import kotlinx.coroutines.launch

@Composable
internal fun oneTimeLaunchedEffect(
    tag: String = "unique",
    viewModel: OneTimeLaunchedViewModel = hiltViewModel(key = tag),
    onLoaded: () -> Unit
) {
    val effectTag = "OneTimeLaunchEffect $tag"
    taggedLog(tag = effectTag)
    val coroutineScope = rememberCoroutineScope()

    val loadedState by viewModel.state.collectAsState()

    LaunchedEffect(Unit) {
        debugLog(tag = effectTag, msg = "onLoaded")
        // The view model keeps the loaded flag, so onLoaded runs only once per key.
        if (loadedState.loaded) return@LaunchedEffect
        debugLog(tag = effectTag, msg = "onLoaded real")
        // onLoaded runs on the IO dispatcher after the flag is set. The launch is tied to this
        // composable's scope and is cancelled when the composable leaves composition.
        coroutineScope.launch(Dispatchers.IO) {
            viewModel.loadedState(LoadedState(loaded = true))
            onLoaded()
        }
    }
}
