/*
 * An ActivityService subclass whose createActivity forwards every argument to the superclass
 * except silentOnly, which is always passed as true whatever the caller supplies.
 */
package app.useractivities;

import com.jalvivio.belrara.data.model.User;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;

import activity.repository.ActivityRepository;

public final class UserSyncForced extends ActivityService {
    public UserSyncForced(ActivityRepository activityRepository) {
        super(activityRepository);
    }

    @Override
    public final Object createActivity(@NotNull User user, @NotNull String type, @NotNull String title, @NotNull String body, @NotNull String targetGroup, String description, boolean vibrate, boolean silentOnly, @NotNull Continuation<? super Unit> $completion) {
        // The hard-coded true replaces the caller's silentOnly value.
        Object result = super.createActivity(user, type, title, body, targetGroup, description, vibrate, true, $completion);
        // A suspension marker goes back unchanged; any finished result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}
