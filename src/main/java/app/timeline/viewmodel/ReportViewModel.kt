/*
 * Holds one user report, made of the reported user id and its text, in a Compose mutable state
 * exposed read-only through currentState. getUser replaces the whole state for a new user with
 * empty content, and setReportContent updates the text through a suspend helper. submitReport
 * launches the send in viewModelScope, but only when a user is signed in.
 */
package app.timeline.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.auth.AuthSession
import app.util.logD
import kotlinx.coroutines.launch
import usecase.UserUseCase
import permissions.viewmodel.BaseViewModel

class ReportViewModel(
    val userUseCase: UserUseCase,
    val authUseCases: AuthSession
): BaseViewModel() {

    val state = mutableStateOf(ReportState())
    val currentState: androidx.compose.runtime.State<ReportState> = state

    data class ReportState(
        val reportedUserId: String = "",
        val reportContent: String = ""
    )

    init {
        logD("ReportViewModel", "Initialize: ReportViewModel-${hashCode()}")
    }

    override fun onCleared() {
        logD("ReportViewModel", "De-initialization: ReportViewModel-${hashCode()}")
    }

    /** Starts a report on this user, with no text yet. */
    fun getUser(reportedUserId: String) {
        viewModelScope.launch { state.value = ReportState(reportedUserId) }
    }

    fun setReportContent(reportContent: String) {
        viewModelScope.launch { setReportContentSuspendLambda(this@ReportViewModel, reportContent) }
    }

    /** Sends the report on [reportedUserId] by the signed-in user; onSuccess runs once it is saved. */
    fun submitReport(reportedUserId: String, onSuccess: () -> Unit) {
        // With no signed-in user this returns without launching anything, so onSuccess is never
        // called.
        val userId = authUseCases.auth.currentUser?.uid ?: return
        viewModelScope.launch {
            submitReportSuspend(this, reportedUserId, this@ReportViewModel, userId, onSuccess)
        }
    }
}
