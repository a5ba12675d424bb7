/*
 * Builds a TargetUserTimeLineBaseViewModel by passing its seven collaborators straight to the
 * constructor, in the order received. The factory keeps no state, so each call returns a new view
 * model.
 */
package app.targetuser;

import app.auth.AuthSession;

import dailychallenge.PastChallengeDataHolder;


import app.map2.MapViewScreenDataShared;

import observers.UserFriendsObserver;

import lb.PhotoUseCase;

import usecase.UserUseCase;

import app.user.actions.UserActionsDataHolder;

public final class ModuleFactory {
   public static TargetUserTimeLineBaseViewModel create(AuthSession authSession, PastChallengeDataHolder pastChallengeDataHolder, UserFriendsObserver userFriendsObserver, MapViewScreenDataShared mapViewScreenShareDataHolder, PhotoUseCase photoUseCase, UserUseCase userUseCase, UserActionsDataHolder userActionsDataHolder) {
      return new TargetUserTimeLineBaseViewModel(authSession, pastChallengeDataHolder, userFriendsObserver, mapViewScreenShareDataHolder, photoUseCase, userUseCase, userActionsDataHolder);
   }
}
