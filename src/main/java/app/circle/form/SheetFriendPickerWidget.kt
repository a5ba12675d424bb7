/*
 * Shows the circle friend picker: a text field whose value both names the widget and filters the
 * friend list below it. A view model is resolved from the hosting context unless one is passed in.
 * While the composable is shown, its effect stream is collected into FriendSelectionCollector,
 * which updates the selection held in uiState. The rows receive that collected state, the
 * coroutine scope and an effects provider.
 */
package app.circle.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.util.LogComposition
import app.helpers.UserSearch
import app.textfield.TextInputField
import app.ui.theme.Spacing
import app.util.taggedLog
import circle.viewmodel.TargetCustomizeWidgetViewModel

@Composable
fun CircleFriendPickerContent(
    modifier: Modifier = Modifier,
    targetCircleVM: TargetCustomizeWidgetViewModel = run {
        // Resolves the view model from the store of the hosting context
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        // The provider's content lambda returns Unit, so the result is captured in this variable;
        // runCatching stops an exception from escaping the provider and getOrThrow rethrows it
        // outside.
        var result: Result<TargetCustomizeWidgetViewModel>? = null
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            result = runCatching { viewModel<TargetCustomizeWidgetViewModel>() }
        }
        // The content lambda runs inline during composition, so result is set by this point.
        result!!.getOrThrow()
    }
) {
    val logTagHere = "SheetFriendPickerWidget"
    LogComposition(logTagHere)
    // The hash code tells view model instances apart across recompositions in the log.
    taggedLog(logTagHere, "With targetCircleVM-${targetCircleVM.hashCode()}")
    val coroutineScope = rememberCoroutineScope()

    val widgetFormState = targetCircleVM.uiState.collectAsState()

    // Keyed on the view model, so rows get the same provider lambda until the view model changes.
    val uiEffectProvider = remember(targetCircleVM) { { targetCircleVM.uiEffects } }

    // Collection restarts when the view model changes and is cancelled when this composable leaves
    // composition.
    LaunchedEffect(targetCircleVM) {
        targetCircleVM.uiEffects.effects.collect(FriendSelectionCollector(targetCircleVM))
    }

    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing16),
        horizontalAlignment = Alignment.Start
    ) {
        TextInputField(
            text = targetCircleVM.widgetName.value,
            onChange = { targetCircleVM.widgetName.value = it }
        )

        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            // The loading row is emitted only while the friend list is still loading.
            if (targetCircleVM.userFriendsObserver.isLoading) {
                item(content = LoadingItemContent)
            }

            // The placeholder row appears when no friend matches the keyword, including when the
            // friend list is empty; it can appear together with the loading row.
            if (UserSearch.filterUsersByKeyword(
                    targetCircleVM.widgetName.value,
                    ArrayList(targetCircleVM.userFriendsObserver.getFriends())
                ).isEmpty()) {
                item(content = PlaceholderItemContent)
            }
            val filtered = targetCircleVM.userFriendsObserver.run { getFriends() }.run {
                UserSearch.filterUsersByKeyword(
                    targetCircleVM.widgetName.value,
                    ArrayList(this)
                )
            }
            // Each row gets a fresh copy of the filtered list plus its index; FriendPickerRow's
            // returned content is called directly with this item scope, the current composer and
            // 0.
            items(filtered.size) { index ->
                FriendPickerRow(
                    ArrayList(filtered),
                    widgetFormState,
                    coroutineScope,
                    uiEffectProvider
                ).invoke(this, index, currentComposer, 0)
            }
        }

        Spacer(
            modifier = Modifier.padding(top = Spacing.spacing16)
        )
    }
}
