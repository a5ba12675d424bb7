/*
 * One-shot coroutine body that may ask for one tab's badges to be reset and then reports the
 * selected tab index. It holds four values captured at construction. create copies them into a
 * fresh instance, and invoke runs that copy straight away, so every launch works on its own
 * object. The body never suspends, so it completes within its first resume.
 */
package app.friend.following;


import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.friendapp.presentation.private_screens.tab_friend.FollowingListTabsKt$FollowingListTabsResetBadgeCountListener$2$1", f = "FollowingListTabs.kt", l = {}, m = "invokeSuspend")
public final class BadgeResetListener extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<Integer, Unit> $onCount;
    public final Function1<FriendEvent, Unit> $onReset;
    public final int $selectedTabIndex;
    // A negative value means no badge reset is sent, and only the count callback runs.
    public final int scrollIndex;

    public BadgeResetListener(int i, Function1<? super FriendEvent, Unit> function1, Function1<? super Integer, Unit> function12, int i2, Continuation<? super BadgeResetListener> continuation) {
        super(2, (Continuation) continuation);
        this.scrollIndex = i;
        this.$onReset = (Function1<FriendEvent, Unit>) function1;
        this.$onCount = (Function1<Integer, Unit>) function12;
        this.$selectedTabIndex = i2;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so neither callback runs in
        // that case.
        ResultKt.throwOnFailure(obj);
        // Example: scrollIndex 2 sends ResetBadges(2) and then calls onCount(selectedTabIndex).
        // scrollIndex -1 skips straight to onCount.
        if (this.scrollIndex >= 0) {
            this.$onReset.invoke(new FriendEvent.ResetBadges(this.scrollIndex));
        }
        // Runs whether or not a reset was sent.
        this.$onCount.invoke(Integer.valueOf(this.$selectedTabIndex));
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BadgeResetListener(this.scrollIndex, this.$onReset, this.$onCount, this.$selectedTabIndex, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is not used by the body; the new instance is resumed with Unit.
        return ((BadgeResetListener) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
