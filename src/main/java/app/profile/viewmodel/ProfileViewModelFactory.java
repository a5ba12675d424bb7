package app.profile.viewmodel;

import app.auth.AuthSession;
import app.map2.MapViewScreenDataShared;
import app.user.actions.UserActionsDataHolder;

import dailychallenge.PastChallengeDataHolder;

import di.provider.ModuleProvider;

import observers.UserFriendsObserver;

import lb.PhotoUseCase;

import usecase.UserUseCase;

public final class ProfileViewModelFactory implements ModuleProvider {

    /**
     * Every call builds a new MyProfileTimeLineBaseViewModel, passing all seven dependencies in
     * the order received.
     */
    public static MyProfileTimeLineBaseViewModel provide(AuthSession authSession, PastChallengeDataHolder pastChallengeDataHolder, UserFriendsObserver userFriendsObserver, MapViewScreenDataShared mapViewScreenDataShared, PhotoUseCase photoUseCase, UserUseCase userUseCase, UserActionsDataHolder userActionsDataHolder) {
        return new MyProfileTimeLineBaseViewModel(authSession, pastChallengeDataHolder, userFriendsObserver, mapViewScreenDataShared, photoUseCase, userUseCase, userActionsDataHolder);
    }
}
