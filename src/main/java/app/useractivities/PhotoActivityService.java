/*
 * An ActivityService subclass whose createActivity passes every argument unchanged to the
 * superclass as a suspending call.
 */
package app.useractivities;

import com.jalvivio.belrara.data.model.User;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;

import activity.repository.ActivityRepository;

public final class PhotoActivityService extends ActivityService {
    public PhotoActivityService(ActivityRepository activityRepository) {
        super(activityRepository);
    }

    @Override
    public final Object createActivity(@NotNull User user, @NotNull String type, @NotNull String title, @NotNull String body, @NotNull String targetGroup, String description, boolean vibrate, boolean silentOnly, @NotNull Continuation<? super Unit> $completion) {
        // The caller's silentOnly flag reaches the superclass as given.
        Object result = super.createActivity(user, type, title, body, targetGroup, description, vibrate, silentOnly, $completion);
        // The superclass call may suspend: its marker goes back as-is so the caller can resume
        // later, while any completed value is dropped and Unit is returned instead.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}
