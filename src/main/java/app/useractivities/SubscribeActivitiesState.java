/*
 * A coroutine continuation that holds the suspended state of
 * UserActivitiesObserver.subscribeActivities. When resumed, it re-enters that static method and
 * passes itself as the continuation, so the method can carry on from where it stopped.
 */
package app.useractivities;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        f = "UserActivitiesObserver.kt",
        l = {67, 67},
        m = "startSubscribeData",
        c = "com.jalvivio.belrara.domain.use_case.activity.UserActivitiesObserver"
)
/* compiled from: UserActivitiesObserver.kt */
public final class SubscribeActivitiesState extends ContinuationImpl {

    // L$0 keeps the observer across a suspension point, result receives the value delivered on
    // resumption, and label records which suspension point to resume at.
    public UserActivitiesObserver L$0;
    public Object result;
    public int label;
    public final UserActivitiesObserver owner;

    public SubscribeActivitiesState(UserActivitiesObserver owner, Continuation<? super SubscribeActivitiesState> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention that tells the
        // re-entered method this continuation is resuming rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return UserActivitiesObserver.subscribeActivities(owner, null, this);
    }
}
