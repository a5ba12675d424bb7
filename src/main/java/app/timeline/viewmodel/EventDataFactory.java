/*
 * Creates a new MapUtils on every call, handing it the activity use case, the activity observer
 * and the daily-challenge use case in that order.
 */
package app.timeline.viewmodel;


import useractivities.ActivityUseCase;
import useractivities.ActivityObserver;
import dailychallenge.DailyChallengesUseCase;

public final class EventDataFactory {
    public static MapUtils provideEventHandler(ActivityUseCase activityUseCase, ActivityObserver activityObserver, DailyChallengesUseCase dailyChallengesUseCase) {
        return new MapUtils(activityUseCase, activityObserver, dailyChallengesUseCase);
    }
}
