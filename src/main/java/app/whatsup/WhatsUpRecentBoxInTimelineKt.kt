/*
 * Shows a titled list of recent friends in a timeline, framed by dividers, where each row can send
 * a WhatsUp; nothing is drawn while the view model's recent-user list is empty. The view model is
 * resolved against the activity that hosts the composition, not the nearest navigation entry.
 * Three LaunchedEffect blocks rebuild the recent list: when friend loading starts, when the
 * WhatsUp map changes during loading, and once a minute. Rows raise send requests through
 * viewModel.effects, and the collector here passes them back to sendWhatsUp.
 */
package app.whatsup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.button.AppButton
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import app.ui.theme.Spacing
import app.ui.theme.itemPadding
import app.util.taggedLog
import sheet.BottomSheetViewModel
import com.jalvivio.belrara.R
import kotlinx.coroutines.delay
import sheet.SheetDestination
import whatsup.viewmodel.WhatsUpFromMeViewModel
import kotlin.time.Duration.Companion.seconds

@Composable
fun WhatsUpRecentBoxInTimeline(
    // Resolved from the ViewModelStore of the hosting activity
    viewModel: WhatsUpFromMeViewModel = runCatching {
        // If the context is not itself a ViewModelStoreOwner, for example a wrapped context, this
        // throws, and the outer getOrThrow rethrows it, so composition fails.
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        runCatching {
            var result: Result<WhatsUpFromMeViewModel>? = null
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                result = runCatching { viewModel<WhatsUpFromMeViewModel>() }
            }
            result!!.getOrThrow()
        }.getOrThrow()
    }.getOrThrow(),
    bottomSheetViewModel: BottomSheetViewModel = hiltViewModel(),
){
    taggedLog(tag = "SendWhatsUpTimeline")
    // Keyed on viewModel, this lambda stays the same across recompositions and is rebuilt only
    // when the view model changes.
    val sendWhatsUpEvents = remember(viewModel) { { viewModel.effects } }
    val uiState by viewModel.state.collectAsState()

    // Forwards send requests raised by the friend rows to the view model
    LaunchedEffect(viewModel) {
        // Only SendWhatsUp events are acted on, and any other event is ignored; collection
        // restarts if viewModel changes.
        viewModel.effects.flow.collect {
            when (it) {
                is WhatsUpFromMeViewModel.WhatsUpFromMeEvent.SendWhatsUp -> {
                    viewModel.sendWhatsUp(it.toUser, it.entryPoint)
                }
                else -> Unit
            }
        }
    }

    // The effect restarts when isLoading or hasMore differs from its last value, but it forces a
    // rebuild only while loading. A change to hasMore alone while not loading does nothing.
    LaunchedEffect(viewModel.userFriendsObserver.isLoading, viewModel.userFriendsObserver.hasMore) {
        if (viewModel.userFriendsObserver.isLoading) {
            viewModel.makeWhatsUpRecentUsers(isForce = true)
        }
    }

    // A non-forced rebuild happens only when the map has entries and loading is on. A single
    // loading transition can therefore trigger both this effect and the one above.
    LaunchedEffect(viewModel.getWhatsUpMap(), viewModel.userFriendsObserver.isLoading) {
        if (viewModel.getWhatsUpMap().isNotEmpty()) {
            if (viewModel.userFriendsObserver.isLoading) {
                viewModel.makeWhatsUpRecentUsers(false)
            }
        }
    }

    // Keyed on Unit, the loop starts once when the composable enters composition and is cancelled
    // when it leaves. The first refresh comes after 60 seconds, not immediately.
    LaunchedEffect(Unit) {
        while (true) {
            delay(60.seconds) // every 60 seconds
            viewModel.makeWhatsUpRecentUsers(isForce = true)
        }
    }

    // The dividers sit inside this check, so an empty list removes the whole box, not just the
    // rows.
    if (uiState.whatsUpRecentUsers.isNotEmpty()) {
        Divider(
            thickness = 1.dp,
            color = AppColors.divider,
            modifier = Modifier.padding(top = Spacing.spacing20, bottom = Spacing.spacing16)
        )
        Column(
            modifier = Modifier.fillMaxWidth().padding(Spacing.spacing16)
        ) {
            Row(
                modifier = Modifier.padding(bottom = Spacing.spacing16).padding(horizontal = Spacing.spacing16)
            ) {
                Text(
                    text = stringResource(R.string.whatsup_recent_title),
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyLarge.copy(color = AppColors.textSecondary)
                )
                // The weighted spacer takes up the free width and pushes the button to the end of
                // the row.
                Spacer(Modifier.weight(1f))
                AppButton.TextButton(stringResource(R.string.view_all), FontWeight.W800) {
                    // The sheet gets the same "Timeline" entry point string that the rows pass.
                    bottomSheetViewModel.showSheet(SheetDestination.EntryPointSheet("Timeline"))
                }
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing20)
            ) {
                uiState.whatsUpRecentUsers.forEach { user ->
                    val whatsUp = viewModel.getWhatsUpMap()[user.id]
                    // A user with no entry in loadingDict counts as not loading, so the row is
                    // enabled.
                    val loading = uiState.loadingDict[user.id] ?: false
                    // whatsUp is null when the map has no entry for this user.
                    showFriendRow(
                        modifier = Modifier.clip(AppShapes.rounded).background(AppColors.divider).itemPadding(),
                        uiEffect = sendWhatsUpEvents,
                        user = user,
                        whatsUp = whatsUp,
                        enabled = !loading,
                        entryPoint = "Timeline"
                    )
                }
            }
        }
        Divider(
            thickness = 1.dp,
            color = AppColors.divider,
            modifier = Modifier.padding(vertical = Spacing.spacing20)
        )
    }
}
