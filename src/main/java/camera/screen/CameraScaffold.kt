/*
 * Stacks the top bar slot above the bottom bar slot in a full-width column, always in that order.
 */
package camera.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The camera header: the top bar slot stacked over the bottom bar slot.
 */
@Composable
fun CameraScaffold(
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        topBar()
        bottomBar()
    }
}
