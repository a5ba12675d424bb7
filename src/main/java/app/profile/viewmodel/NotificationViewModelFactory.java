/*
 * Builds MyProfileCalendarDetailByDateViewModel instances for dependency injection. get() pulls
 * one value from each of the seven Providers, in the constructor's parameter order, and hands them
 * to the static provide. provide does nothing but call the view model's constructor with the same
 * arguments in the same order. provide can also be called directly with ready instances, which
 * skips the Providers. Each call to get() yields a new view model.
 */
package app.profile.viewmodel;

import app.auth.AuthSession;
import app.map2.MapViewScreenDataShared;
import app.user.actions.UserActionsDataHolder;

import dailychallenge.PastChallengeDataHolder;

import di.provider.ModuleProvider;

import javax.inject.Provider;

import observers.UserFriendsObserver;

import lb.PhotoUseCase;

import usecase.UserUseCase;

public final class NotificationViewModelFactory implements ModuleProvider<MyProfileCalendarDetailByDateViewModel> {
    /**
     * The fields hold Providers rather than instances, so every get() fetches each dependency
     * again. Whether that is the same object each time depends on how its Provider was bound.
     */
    private final Provider<AuthSession> authSessionProvider;
    private final Provider<PastChallengeDataHolder> pastChallengeDataHolderProvider;
    private final Provider<UserFriendsObserver> userFriendsObserverProvider;
    private final Provider<MapViewScreenDataShared> mapViewScreenDataSharedProvider;
    private final Provider<PhotoUseCase> photoUseCaseProvider;
    private final Provider<UserUseCase> userUseCaseProvider;
    private final Provider<UserActionsDataHolder> userActionsDataHolderProvider;

    public NotificationViewModelFactory(Provider<AuthSession> authSessionProvider, Provider<PastChallengeDataHolder> pastChallengeDataHolderProvider, Provider<UserFriendsObserver> userFriendsObserverProvider, Provider<MapViewScreenDataShared> mapViewScreenDataSharedProvider, Provider<PhotoUseCase> photoUseCaseProvider, Provider<UserUseCase> userUseCaseProvider, Provider<UserActionsDataHolder> userActionsDataHolderProvider) {
        this.authSessionProvider = authSessionProvider;
        this.pastChallengeDataHolderProvider = pastChallengeDataHolderProvider;
        this.userFriendsObserverProvider = userFriendsObserverProvider;
        this.mapViewScreenDataSharedProvider = mapViewScreenDataSharedProvider;
        this.photoUseCaseProvider = photoUseCaseProvider;
        this.userUseCaseProvider = userUseCaseProvider;
        this.userActionsDataHolderProvider = userActionsDataHolderProvider;
    }

    @Override
    public MyProfileCalendarDetailByDateViewModel get() {
        // The arguments must stay in provide's order, from AuthSession first to
        // UserActionsDataHolder last. All seven types differ, so swapping two of them fails to
        // compile.
        return provide(authSessionProvider.get(), pastChallengeDataHolderProvider.get(), userFriendsObserverProvider.get(), mapViewScreenDataSharedProvider.get(), photoUseCaseProvider.get(), userUseCaseProvider.get(), userActionsDataHolderProvider.get());
    }


    /**
     * Nothing is checked here: any value passed, null included, reaches the constructor unchanged.
     */
    public static MyProfileCalendarDetailByDateViewModel provide(AuthSession authSession, PastChallengeDataHolder pastChallengeDataHolder, UserFriendsObserver userFriendsObserver, MapViewScreenDataShared mapViewScreenDataShared, PhotoUseCase photoUseCase, UserUseCase userUseCase, UserActionsDataHolder userActionsDataHolder) {
        return new MyProfileCalendarDetailByDateViewModel(authSession, pastChallengeDataHolder, userFriendsObserver, mapViewScreenDataShared, photoUseCase, userUseCase, userActionsDataHolder);
    }
}
