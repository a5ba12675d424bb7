/*
 * Holds the draft report for one photo as observable Compose state and sends it in a coroutine for
 * the signed-in user. setPhoto must come first, because it resets the text, and setReportContent
 * then edits only the text.
 */
package app.timeline.viewmodel

import android.util.Log as UILog

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.viewModelScope
import com.jalvivio.belrara.data.model.Photo
import kotlinx.coroutines.launch
import lb.PhotoUseCase
import permissions.viewmodel.BaseViewModel

private const val LOG_TAG = "LansaVikViewModel"

class LansaVikViewModel(
    val photoUseCase: PhotoUseCase
) : BaseViewModel() {

    /**
     * neverEqualPolicy makes every assignment notify observers, even when the new State equals the
     * old one.
     */
    private val _reportState = mutableStateOf(State(), neverEqualPolicy())
    /**
     * reportStateView and reportState both expose this same state object.
     */
    val reportStateView = _reportState
    val reportState get() = _reportState

    init {
        UILog.d(LOG_TAG, "Initialize: LansaVikViewModel-${hashCode()}")
    }

    override fun onCleared() {
        UILog.d(LOG_TAG, "De-initialization: LansaVikViewModel-${hashCode()}")
    }

    /** Starts a report of this photo, dropping any earlier one and its text. */
    fun setPhoto(photo: Photo) {
        _reportState.value = State(photoId = photo.id)
    }

    fun setReportContent(reportContent: String) {
        // copy keeps the photoId that setPhoto set and replaces only the text.
        _reportState.value = _reportState.value.copy(reportContent = reportContent)
    }

    /** Sends the report as the signed-in user; onSuccess runs once it went through. */
    fun sendReport(photo: Photo, onSuccess: () -> Unit) {
        // With no signed-in user nothing is sent and onSuccess never runs.
        val user = getUser2() ?: return
        viewModelScope.launch { reportPhotoCoroutine(this, photo, user, onSuccess) }
    }

    data class State(val photoId: String = String.empty(), val reportContent: String = String.empty())

}
