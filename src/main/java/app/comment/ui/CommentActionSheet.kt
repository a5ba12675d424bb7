/*
 * Shows a confirmation dialog whose only action is a destructive delete button for the widget
 * config with the given id. A tap on the button sends a DeleteWidgetConfig event to onEvent, which
 * starts the delete coroutine on the view model's scope. By default the view model is resolved
 * from the hosting context rather than from the nearest composition owner.
 */
package app.comment.ui

import com.jalvivio.belrara.R

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import circle.viewmodel.CircleListViewModel
import circle.viewmodel.DeleteWidgetConfigCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.taggedLog
import app.ui.ActionButtons.ActionButton
import app.ui.AlertDialog
import app.ui.ButtonStyle
import app.ui.ActionButtons.Divider
import widget.WidgetConfigAction

object CommentActionSheet {
    @Composable
    fun showCommentActionSheet(widgetConfigId: String, viewModel: CircleListViewModel = contextViewModel()) {
        taggedLog("ActionSheetComment")
        // Events are dropped while hasNetworkConnection() is false. Otherwise a delete event
        // launches DeleteWidgetConfigCoroutine on the main dispatcher inside viewModelScope, so
        // the work is cancelled if the view model is cleared.
        val onEvent: (event: WidgetConfigAction) -> Unit = {
            if (viewModel.hasNetworkConnection() && it is WidgetConfigAction.DeleteWidgetConfig) {
                viewModel.viewModelScope.launch(Dispatchers.Main) { DeleteWidgetConfigCoroutine(widgetConfigId, viewModel)() }
            }
        }
        AlertDialog(
                stringResource(id = R.string.check_details),
                stringResource(id = R.string.you_cannot_undo_this_action), {deleteButton { onEvent(WidgetConfigAction.DeleteWidgetConfig) }}, {}
        )
    }

    @Composable
    fun deleteButton(onEvent: (event: WidgetConfigAction) -> Unit = {}) {
        Divider()
        ActionButton(stringResource(R.string.delete), {onEvent(WidgetConfigAction.DeleteWidgetConfig)}, style = ButtonStyle.DESTRUCTIVE)
    }

    // Resolves the view model with the current context acting as its ViewModelStoreOwner.
    @Composable
    private inline fun <reified VM : ViewModel> contextViewModel(): VM = runCatching {
        val owner = LocalContext.current as? ViewModelStoreOwner
                ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        runCatching {
            var result: Result<VM>? = null
            // CompositionLocalProvider runs its content immediately, so result is assigned before
            // the non-null read below. Overriding LocalViewModelStoreOwner makes viewModel() store
            // VM in the context's store.
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                result = runCatching { viewModel<VM>() }
            }
            result!!.getOrThrow()
        }.getOrThrow()
    }.getOrThrow()
}
