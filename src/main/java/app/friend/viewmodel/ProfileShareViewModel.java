/*
 * View model whose constructor and onCleared each pass a tag and a message ending in this
 * instance's hashCode to ExecutorProvider.checkArguments, so both calls for one instance share the
 * same suffix.
 */
package app.friend.viewmodel;

import permissions.viewmodel.BaseViewModel;

import unnamed.ExecutorProvider;

public final class ProfileShareViewModel extends BaseViewModel {

    public ProfileShareViewModel() {
        ExecutorProvider.checkArguments("ProfileShareViewModel", "Initialize ProfileShareViewModel-" + hashCode());
    }

    @Override
    protected final void onCleared() {
        ExecutorProvider.checkArguments("ProfileShareViewModel", "De-initialization: ProfileShareViewModel-" + hashCode());
    }
}
