/*
 * Shows permission-gated content for READ_CONTACTS and, once it is granted, starts or refreshes
 * the friend-search contacts through the view model. The first effect initializes contacts after a
 * five-second wait tied to the observer's observing flag. The second effect reacts to each new
 * friends list with a debounced refresh, but only after initialization and while the app is not
 * ready. Both paths write the view model's single job field and launch only when it is null or no
 * longer active, so an initialization and a refresh never overlap.
 */
package app.components

import android.Manifest
import app.helpers.Debouncer
import app.ui.permission.PermissionStatusContent
import app.util.activityViewModel
import app.util.taggedLog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.viewModelScope
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState
import friendsearch.FriendSearchContactViewModel
import friendsearch.InitContactAndRecommendation
import friendsearch.RefreshContactAndRecommendation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import permissions.viewmodel.PrivateViewModel

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PrepareContactList(
    privateViewModel: PrivateViewModel = activityViewModel(),
    friendSearchViewModel: FriendSearchContactViewModel = activityViewModel(),
) {
    taggedLog(tag = "PrepareContactList")
    val readContactsPermissionState: PermissionState =
        rememberPermissionState(permission = Manifest.permission.READ_CONTACTS)
    PermissionStatusContent(
        permissionState = readContactsPermissionState,
        grantedContent = {
            val friendSearchContactsState = friendSearchViewModel.state.collectAsState()
            val debouncer = remember { Debouncer() }
            val scope = rememberCoroutineScope()

            // Initializes contacts once the observer is ready, unless already initialized.
            LaunchedEffect(key1 = privateViewModel.userFriendsObserver.isObserving()) {
                // If the observing flag changes during this wait, the effect restarts with the new
                // key and the pending wait is cancelled.
                delay(5000L)
                // State is read again after the delay, so changes made during the wait decide
                // whether initialization still happens.
                if (privateViewModel.userFriendsObserver.isObserving() && !friendSearchContactsState.value.isInitialized) {
                    friendSearchViewModel.apply {
                        // Copying job to a local keeps the null check and the isActive check on
                        // the same instance.
                        val localJob: Job? = job
                        if (localJob == null || localJob.isActive.not()) {
                            // The launch uses the view model's scope, so the work outlives this
                            // composable and is tied to the view model's lifetime.
                            job = viewModelScope.launch(Dispatchers.Main) {
                                InitContactAndRecommendation(
                                    viewModel = this@apply
                                )
                            }
                        }
                    }
                }
            }

            // Refreshes contacts (debounced) whenever the friends list changes.
            val friendsInfoList = privateViewModel.userFriendsObserver.getFriendsInfoList()
            LaunchedEffect(key1 = friendsInfoList) {
                // A friends list change that arrives before initialization is ignored here, not
                // queued.
                if (friendSearchContactsState.value.isInitialized) {
                    // A refresh is skipped once isAppReady is true or when the observer is not
                    // observing.
                    if (privateViewModel.userFriendsObserver.isObserving() && !privateViewModel.isAppReady.value) {
                        // The debouncer is remembered across effect runs and uses the
                        // composition's coroutine scope. The function returned by debounce is
                        // invoked right away.
                        debouncer.debounce(
                            delayMillis = 100L,
                            scope = scope
                        ) {
                            friendSearchViewModel.apply {
                                // This reads the same job field as the initialization path, so a
                                // running initialization blocks a refresh.
                                val localJob: Job? = friendSearchViewModel.job
                                if (localJob == null || localJob.isActive.not()) {
                                    job = viewModelScope.launch(Dispatchers.Main) {
                                        RefreshContactAndRecommendation(
                                            viewModel = this@apply
                                        )
                                    }
                                }
                            }
                        }.invoke()
                    }
                }
            }
        }
    )
}
