package app.timeline.viewmodel

import logging.AppLogger as Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.jalvivio.belrara.data.model.Comment
import lb.PhotoUseCase
import permissions.viewmodel.BaseViewModel

/**
 * ViewModel for handling comment report operations in the timeline feature.
 *
 * This ViewModel holds the state for reporting a comment.
 *
 * ## Key Features
 * - **Comment Reporting**: Allows users to report a comment
 * - **State Management**: Keeps the reported comment and the report content
 * - **Integration**: Works with PhotoUseCase for report submission
 *
 */

class CommentReportViewModel(
    internal val photoUseCase: PhotoUseCase
) : BaseViewModel() {

    /**
     * comment stays null until a comment is chosen; reportContent is what gets sent with the
     * report.
     */
    data class State(
        val comment: Comment? = null,
        val reportContent : String = ""
    )

    /**
     * Compose state, so screens reading state.value recompose when it is replaced.
     */
    private val mutableState : MutableState<State> = mutableStateOf(State())

    /**
     * Exposed as MutableState, so callers such as SetReportContentCoroutine write it directly.
     */
    val state: MutableState<State>
        get() = mutableState

    init {
        Log.d(tag = TAG, msg = "Initialize: ${TAG}-${this.hashCode()}")
    }

    /** Starts a report of this comment, dropping any earlier one and its text. */
    fun setComment(comment: Comment) {
        mutableState.value = State(comment = comment)
    }

    fun setReportContent(reportContent: String) {
        viewModelScope.launch { SetReportContentCoroutine(this@CommentReportViewModel, reportContent)() }
    }

    /** Sends the report as the signed-in user; onSuccess runs once it went through. */
    fun reportComment(comment: Comment, onSuccess: () -> Unit) {
        val user = getUser2() ?: return
        viewModelScope.launch { ReportCommentFlowCoroutine(comment, this@CommentReportViewModel, user, onSuccess)(this) }
    }

    override fun onCleared(){
        Log.d(tag = TAG, msg = "De-initialization: ${TAG}-${this.hashCode()}")
    }

    companion object {
        private const val TAG = "CommentReportViewModel"
    }
}
