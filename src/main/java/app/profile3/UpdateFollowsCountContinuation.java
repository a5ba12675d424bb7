package app.profile3;

import com.jalvivio.belrara.data.model.User;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/**
 * Continuation state for updateFollowsCountIfMissing; the observer and user fields carry locals
 * across its two suspension points.
 */
@DebugMetadata(c = "com.jalvivio.belrara.domain.use_case.profile.UserProfileObserver", f = "UserProfileObserver.kt", l = {133, 142}, m = "updateFollowsCountIfMissing")
public final class UpdateFollowsCountContinuation extends ContinuationImpl {
    public UserProfileObserver observer;
    public User user;
    public Object result;
    public int label;
    public final UserProfileObserver this$0;

    public UpdateFollowsCountContinuation(UserProfileObserver userProfileObserver, Continuation<? super UpdateFollowsCountContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = userProfileObserver;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Store the resumed value before re-entering so the function sees it.
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // updateFollowsCountIfMissing runs as Kotlin compiles it from UserProfileObserver.kt, so
        // this continuation only hands the value it resumed with on to its completion.
        return obj;
    }
}
