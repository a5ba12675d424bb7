package permissions.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jalvivio.belrara.constants.Response
import kotlinx.coroutines.flow.FlowCollector

internal class GetAuthStateCoroutine(
    private val rootViewModel: RootViewModel,
) {
    /**
     * Suspends for as long as the auth state flow keeps emitting.
     */
    suspend operator fun invoke(scope: LiveDataScope<Boolean>) {
        rootViewModel.authUseCases.repository.getAuthState().collect(AuthStateCollector(scope))
    }

    private class AuthStateCollector<T>(
        private val scope: LiveDataScope<Boolean>,
    ) : FlowCollector<T> {
        /**
         * Any Success response counts as signed in; every other value, including errors, emits
         * false.
         */
        override suspend fun emit(value: T) {
            if (value is Response.Success<*>) scope.emit(true)
            else scope.emit(false)
        }

    }
}
