package permissions.viewmodel

import androidx.lifecycle.LiveDataScope

/**
 * Emits the auth state into the live data for as long as the repository's flow keeps emitting;
 * only true counts as signed in.
 */
internal suspend fun LiveDataScope<Boolean>.GetAuthStateCoroutine(rootViewModel: RootViewModel) {
    rootViewModel.authUseCases.repository.observeState().collect { emit(it == true) }
}
