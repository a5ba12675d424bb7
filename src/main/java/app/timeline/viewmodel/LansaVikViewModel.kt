package app.timeline.viewmodel

import android.util.Log as UILog

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import lb.PhotoUseCase
import permissions.viewmodel.BaseViewModel

private const val LOG_TAG = "LansaVikViewModel"

class LansaVikViewModel(
    private val photoUseCase: PhotoUseCase
) : BaseViewModel() {

    /**
     * neverEqualPolicy makes every assignment notify observers, even when the new State equals the
     * old one.
     */
    private val _reportState = mutableStateOf(State(), neverEqualPolicy())
    val reportStateView = _reportState

    init {
        UILog.d(LOG_TAG, "Initialize: LansaVikViewModel-${hashCode()}")
    }

    override fun onCleared() {
        UILog.d(LOG_TAG, "De-initialization: LansaVikViewModel-${hashCode()}")
    }

    /**
     * Both fields start as empty strings until the report is filled in.
     */
    data class State(val photoId: String = String.empty(), val reportContent: String = String.empty())

}
