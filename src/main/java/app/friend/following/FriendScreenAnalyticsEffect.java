/*
 * Coroutine body that reports one screen view for the friend screen to the shared analytics
 * tracker. create builds a new instance for each run, and invoke resumes it immediately with Unit,
 * so every launch sends exactly one event. It captures nothing and never suspends.
 */
package app.friend.following;

import app.tracking.AnalyticsTracker;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.friendapp.presentation.private_screens.tab_friend.FollowingListTabsKt$FollowingListTabsContentFriends$1", f = "FollowingListTabs.kt", l = {}, m = "invokeSuspend")
public final class FriendScreenAnalyticsEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public FriendScreenAnalyticsEffect() {
        super(0);
        if (true) {
            throw null;
        }
    }

    // The int is passed to the base class as the arity; create uses 2.
    public FriendScreenAnalyticsEffect(int i, Continuation continuation) {
        super(i, continuation);
    }


    /**
     * Send the "friend screen" analytics event
     */
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result rethrows here, so no event is sent.
        ResultKt.throwOnFailure(obj);
        // Only the screen name is given; the other three arguments are null.
        AnalyticsTracker.INSTANCE.trackScreen("Friend screen", null, (org.json.JSONObject) null, null);
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FriendScreenAnalyticsEffect(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but otherwise unused.
        return ((FriendScreenAnalyticsEffect) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
