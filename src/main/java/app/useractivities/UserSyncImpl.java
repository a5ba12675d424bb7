/*
 * An ActivityService subclass that adds no behaviour and passes its repository straight to the
 * superclass constructor.
 */
package app.useractivities;

import activity.repository.ActivityRepository;

public final class UserSyncImpl extends ActivityService {
    public UserSyncImpl(ActivityRepository activityRepository) {
        super(activityRepository);
    }
}
