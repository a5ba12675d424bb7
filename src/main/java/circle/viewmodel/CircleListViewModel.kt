/*
 * Holds the circle list screen's collaborators and starts the circle subscription for whoever is
 * signed in. StartSubscribeDataCoroutine and DeleteWidgetConfigCoroutine reach back into its
 * public fields to do their work. Creation and clearing are only logged, keyed by hashCode.
 */
package circle.viewmodel

import logging.AppLogger
import app.auth.AuthSession
import app.events.AppEvent
import app.widgetconfig2.CirclesObserver
import app.widgetconfig2.WidgetConfigUseCases
import kotlinx.coroutines.channels.Channel
import permissions.viewmodel.BaseViewModel

class CircleListViewModel(
    val circleUseCases: WidgetConfigUseCases,
    val authUseCases: AuthSession,
    val circlesObserver: CirclesObserver
) : BaseViewModel() {

    /**
     * Conflated, so a send never suspends and an event nobody has received yet is replaced by the
     * next one.
     */
    val eventBus = Channel<AppEvent>(Channel.CONFLATED)

    init {
        AppLogger.log("CircleListViewModel", "Initialize: CircleListViewModel-${hashCode()}")
    }

    override fun onCleared() {
        AppLogger.log("CircleListViewModel", "De-initialization: CircleListViewModel-${hashCode()}")
    }

    /** Starts observing the signed-in user's circles; without a user nothing is observed. */
    fun startSubscribeData() {
        authUseCases.auth.currentUser?.let { StartSubscribeDataCoroutine(this, it).run() }
    }

    val isFormValid get() = !circlesObserver.photos.stateAlias.value.loading &&
        !circlesObserver.photos.stateAlias.value.loading
}
