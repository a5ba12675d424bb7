/*
 * Builds the friend search screen from three parts: a search field whose edits, searches and
 * clears become SearchEvents for SearchFriendViewModel, the list of found users with the search
 * type they came from, and content picked by the read-contacts permission state. Events only reach
 * the ViewModel while it reports a network connection. The ViewModel defaults to one scoped to the
 * ViewModelStore of the hosting context, and composing fails if that context is not a
 * ViewModelStoreOwner.
 */
package contacts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.components.titledSection
import app.layout.BaseLayout
import app.ui.permission.PermissionStatusContent
import app.ui.theme.Spacing
import app.util.taggedLog
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.jalvivio.belrara.R
import friendsearch.SearchFriendViewModel
import friendsearch.SearchFriendViewModel.SearchEvent

@Composable
internal fun SearchFriendScreen(
    onBack: () -> Unit,
    // Scoped to the ViewModelStore of the hosting context
    viewModel: SearchFriendViewModel = runCatching {
        // Throws IllegalStateException when the context is not a ViewModelStoreOwner. The outer
        // getOrThrow rethrows it, so the screen cannot compose without a store.
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        runCatching {
            var result: Result<SearchFriendViewModel>? = null
            // Provides the owner so that viewModel() resolves from the context's store. The result
            // is caught into a variable because the provider's content returns Unit. The content
            // runs during this call, so result is set before it is read.
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                result = runCatching { viewModel<SearchFriendViewModel>() }
            }
            result!!.getOrThrow()
        }.getOrThrow()
    }.getOrThrow(),
) {
    taggedLog("SearchFriendScreen")
    val state by viewModel.state.collectAsState()
    // Without a network connection the event is dropped, not queued.
    val onEvent: (SearchEvent) -> Unit = {
        if (viewModel.hasNetworkConnection()) {
            viewModel.onEvent(it)
        }
    }
    BaseLayout(
        topBar = {
            titledSection(
                title = stringResource(R.string.search),
                actions = { ActionContentWrapper(onBack).invoke(currentComposer, 0) },
            )
        },
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing20),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.padding(horizontal = Spacing.spacing16),
            ) {
                SearchBar.SearchField(
                    text = state.keyword,
                    onChange = remember(onEvent) { SearchQueryHandler(onEvent) },
                    onSearch = remember(onEvent) { EmitSelectionAction(onEvent) },
                    onClear = remember(onEvent) { EmitNewSelectionAction(onEvent) },
                )
            }
            FriendList(
                friends = state.users,
                source = state.searchType,
            )
            ContactsPermissionScreen()
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ContactsPermissionScreen() {
    // Tracks the READ_CONTACTS permission. PermissionStatusContent shows rationale, denied or
    // granted content from it, and the denied branch is given this state.
    val readContactPermissionState =
        rememberPermissionState(android.Manifest.permission.READ_CONTACTS)
    PermissionStatusContent(
        permissionState = readContactPermissionState,
        rationaleContent = { ToolbarContentLambda.INSTANCE.invoke(currentComposer, 0) },
        deniedContent = { ProfileCheckContent(readContactPermissionState).invoke(currentComposer, 0) },
        grantedContent = { SecondaryContentLambda.INSTANCE.invoke(currentComposer, 0) },
    )
}
