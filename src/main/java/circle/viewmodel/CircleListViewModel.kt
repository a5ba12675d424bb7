package circle.viewmodel

import app.auth.AuthSession
import app.widgetconfig2.CirclesObserver
import app.widgetconfig2.WidgetConfigUseCases
import permissions.viewmodel.BaseViewModel

class CircleListViewModel(
    val circleUseCases: WidgetConfigUseCases,
    val authUseCases: AuthSession,
    val circlesObserver: CirclesObserver
) : BaseViewModel() {

    init {
        // The hash code tells ViewModel instances apart in the log when the same class is created
        // more than once.
        App.Log("CircleListViewModel", "Initialize: CircleListViewModel-${hashCode()}")
    }

    override fun onCleared() {
        App.Log("CircleListViewModel", "De-initialization: CircleListViewModel-${hashCode()}")
    }

    /**
     * The form is valid only while photos are not loading.
     */
    val isFormValid get() = !circlesObserver.photos.state.value.loading &&
        !circlesObserver.photos.state.value.loading
}
