/*
 * Starts the circle subscription for one signed-in user, passing the user's uid and the view
 * model's scope so that work launched in that scope ends when the view model is cleared.
 */
package circle.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseUser

class StartSubscribeDataCoroutine(
    private val viewModel: CircleListViewModel,
    private val user: FirebaseUser
) {

    fun run() {
        viewModel.circlesObserver.subscribeCircles(
            currentUserId = user.uid,
            scope = viewModel.viewModelScope
        )
    }
}
