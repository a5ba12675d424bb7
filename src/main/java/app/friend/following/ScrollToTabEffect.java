/*
 * A two-argument suspend lambda written out as a class. create copies the captured pager state and
 * tab index into a fresh instance bound to the given continuation. invoke starts that instance at
 * once. invokeSuspend is a two-state machine around the one suspend call,
 * ScrollToTabEffectKt.ScrollToTabEffect, resuming in the second state after that call completes.
 */
package app.friend.following;

import androidx.compose.foundation.pager.PagerState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * The coroutine that ResetBadgesAction starts: it runs ScrollToTabEffect for the captured pager
 * state and tab index.
 */
public final class ScrollToTabEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PagerState pagerState;
    public final int tabIndex;
    /**
     * The resume point: 0 before the scroll call, 1 once it has been started.
     */
    private int label;

    public ScrollToTabEffect(PagerState pagerState, int tabIndex, Continuation<? super ScrollToTabEffect> continuation) {
        // Arity 2 matches Function2, and the continuation is the completion that receives the
        // final result.
        super(2, (Continuation) continuation);
        this.pagerState = pagerState;
        this.tabIndex = tabIndex;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object p1, @NotNull Continuation<?> continuation) {
        // The first argument is ignored. A new instance is used on each start, so its label always
        // begins at 0.
        return (Continuation<Unit>) (Continuation) new ScrollToTabEffect(pagerState, tabIndex, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 is the completion continuation. The fresh instance runs immediately with Unit as its
        // first result.
        return ((ScrollToTabEffect) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so when the call suspends and later resumes,
                // invokeSuspend enters case 1 instead of repeating the scroll.
                label = 1;
                // On suspension the marker is returned up the stack, and invokeSuspend runs again
                // with the call's result when it resumes.
                if (ScrollToTabEffectKt.ScrollToTabEffect(pagerState, tabIndex, this) == suspended) return suspended;
                break;
            case 1:
                // On resumption the result holds the call's outcome, and throwOnFailure rethrows
                // its exception if it failed.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
