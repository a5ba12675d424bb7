/*
 * Cleanup result for a DisposableEffect. When Compose disposes the effect, on leaving composition
 * or before a restart, it sends the ClearState event to the captured SearchFriendViewModel.
 */
package contacts;

import androidx.compose.runtime.DisposableEffectResult;

import friendsearch.SearchFriendViewModel;

public final class DismissCallbackAdapter implements DisposableEffectResult {
    public final SearchFriendViewModel viewModel;

    public DismissCallbackAdapter(SearchFriendViewModel friendSearchViewModel) {
        this.viewModel = friendSearchViewModel;
    }

    @Override
    public final void dispose() {
        this.viewModel.onEvent(SearchFriendViewModel.SearchEvent.ClearState.INSTANCE);
    }
}
