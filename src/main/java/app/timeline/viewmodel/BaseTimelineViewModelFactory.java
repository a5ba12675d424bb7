/*
 * Builds a BaseTimelineViewModel from its seven collaborators, passing each argument to the
 * constructor unchanged and in the same order.
 */
package app.timeline.viewmodel;


import app.auth.AuthSession;
import dailychallenge.PastChallengeDataHolder;
import observers.UserFriendsObserver;
import app.map2.MapViewScreenDataShared;
import lb.PhotoUseCase;
import usecase.UserUseCase;
import app.user.actions.UserActionsDataHolder;

public final class BaseTimelineViewModelFactory {
    /**
     * Each call constructs a fresh view model and nothing is cached, so a caller that needs one
     * shared instance must keep the returned object itself.
     */
    public static BaseTimelineViewModel provideBaseTimelineViewModel(AuthSession authSession, PastChallengeDataHolder pastChallengeDataHolder, UserFriendsObserver userFriendsObserver, MapViewScreenDataShared mapViewScreenDataShared, PhotoUseCase photoUseCase, UserUseCase userUseCase, UserActionsDataHolder userActionsDataHolder) {
        return new BaseTimelineViewModel(authSession, pastChallengeDataHolder, userFriendsObserver, mapViewScreenDataShared, photoUseCase, userUseCase, userActionsDataHolder);
    }
}
