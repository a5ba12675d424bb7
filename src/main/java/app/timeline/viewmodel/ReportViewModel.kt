package app.timeline.viewmodel

import androidx.compose.runtime.mutableStateOf
import app.auth.AuthUseCase
import usecase.UserUseCase
import permissions.viewmodel.BaseViewModel

class ReportViewModel(
    val userUseCase: UserUseCase,
    val authUseCases: AuthUseCase
): BaseViewModel() {

    /**
     * Writable state is kept here and exposed read-only through currentState.
     */
    val state = mutableStateOf(State())
    val currentState: androidx.compose.runtime.State<State> = state

    data class State(
        val reportedUserId: String = "",
        val reportContent: String = ""
    )

    init {
        checkArguments("Initialize: ReportViewModel-${hashCode()}")
    }

    override fun onCleared() {
        checkArguments("De-initialization: ReportViewModel-${hashCode()}")
    }
}
