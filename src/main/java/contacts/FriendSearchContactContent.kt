/*
 * Shows the contact-search screen, using the search keyword from one activity-scoped view model
 * and the friend and contact lists from another. UI actions are emitted as events onto the view
 * model's uiEffect. A single collector routes each event to the matching view model method. Each
 * keyword change is turned into a filter event. A loading placeholder shows until the state is
 * initialized. Leaving composition clears the shared keyword state.
 */
package contacts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.util.taggedLog
import app.components.TitleText
import app.components.loadingPlaceholder
import app.components.showMessage
import app.friend.following.FriendItems.FriendItem
import app.util.activityViewModel
import app.ui.theme.Spacing
import com.jalvivio.belrara.R
import friendsearch.FriendSearchContactViewModel
import friendsearch.SearchFriendViewModel
import friendsearch.removeFriendRequest

@Composable
fun ContactList(
    uiEffect: () -> FriendSearchContactViewModel.UIEffect,
    viewModel: FriendSearchContactViewModel
) {
    // Only the contact list decides the empty message, so matched friends are not shown when there
    // are no contacts.
    if (viewModel.contacts.isEmpty()) {
        showMessage(stringResource(R.string.contact_empty)) {
            Icon(Icons.Default.Person, contentDescription = null)
        }
    } else {
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            if (viewModel.friends.isNotEmpty()) {
                item { TitleText(title = stringResource(R.string.search_friends_title)) }
                // Rows are keyed by id, so each row keeps its identity while filtering adds or
                // removes entries around it.
                items(viewModel.friends, key = { it.id }) { friend ->
                    FriendItem(friend, tab = -1, showUsername = true)
                }
                item { Spacer(modifier = Modifier.height(Spacing.spacing10)) }
            }
            if (viewModel.contacts.isNotEmpty()) {
                item { TitleText(title = stringResource(R.string.search_contacts_title)) }
                // Contact rows do not call the view model directly; their callbacks emit events
                // that the collector in FriendSearchContactContent handles.
                items(viewModel.contacts, key = { it.id }) { contact ->
                    ContactItem(
                        contact = contact,
                        onSendRequest = {
                            uiEffect().emit(FriendSearchContactViewModel.UiEvent.SendFriendRequestEvent(contact))
                        },
                        onRemoveRequest = {
                            uiEffect().emit(FriendSearchContactViewModel.UiEvent.RemoveFriendRequestEvent(contact))
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun FriendSearchContactContent(
    keywordViewModel: SearchFriendViewModel = activityViewModel(),
    viewModel: FriendSearchContactViewModel = activityViewModel()
) {
    taggedLog("FriendSearchContact")
    
    val context = LocalContext.current
    
    val keyword by keywordViewModel.state.collectAsState()
    val state by viewModel.state.collectAsState()
    
    // Remembered per view model, the lambda reads uiEffect lazily at each call, so both the
    // collector and ContactList share one way to reach it.
    val uiEffect = remember(viewModel) { { viewModel.uiEffect } }
    
    // Collection restarts only if the view model instance changes and runs for as long as this
    // screen stays composed.
    LaunchedEffect(viewModel) {
        uiEffect().effects.collect { event ->
            when (event) {
                is FriendSearchContactViewModel.UiEvent.FilterEvent -> {
                    viewModel.setFilter(event.keyword)
                }
                
                is FriendSearchContactViewModel.UiEvent.SendFriendRequestEvent -> {
                    // The current context is passed along because sending a request from a contact
                    // needs it.
                    viewModel.sendFriendRequestFromContact(event.contact, context)
                }
                
                is FriendSearchContactViewModel.UiEvent.RemoveFriendRequestEvent -> {
                    viewModel.removeFriendRequest(event.contact)
                }
            }
        }
    }
    
    // Keyed on Unit, so the search state is cleared once when this screen leaves composition,
    // not on each recomposition.
    DisposableEffect(Unit) {
        onDispose {
            keywordViewModel.onEvent(SearchFriendViewModel.SearchEvent.ClearState)
        }
    }
    
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing10)
    ) {
        val keywordText = keyword.keyword
        // Reruns whenever the keyword text changes, including once on first composition with the
        // initial keyword. It emits a filter event that the collector forwards to setFilter.
        LaunchedEffect(keywordText) {
            uiEffect().emit(FriendSearchContactViewModel.UiEvent.FilterEvent(keywordText))
        }
        
        // The list is only composed once the view model reports its state as initialized.
        if (state.isInitialized) {
            run {
                ContactList(uiEffect, viewModel)
            }
        } else {
            loadingPlaceholder()
        }
    }
}
