package permissions.viewmodel

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.FlowCollector

internal class GetAuthStateCoroutine(
    private val rootViewModel: RootViewModel,
) {
    /**
     * Suspends for as long as the auth state flow keeps emitting.
     */
    suspend operator fun invoke(scope: LiveDataScope<Boolean>) {
        rootViewModel.authUseCases.repository.observeState().collect(AuthStateCollector(scope))
    }

    private class AuthStateCollector<T>(
        private val scope: LiveDataScope<Boolean>,
    ) : FlowCollector<T> {
        /**
         * Only true counts as signed in; every other value emits false.
         */
        override suspend fun emit(value: T) {
            if (value == true) scope.emit(true)
            else scope.emit(false)
        }

    }
}
