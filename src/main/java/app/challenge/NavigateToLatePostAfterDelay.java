/*
 * Runs navigateToLatePostAfterDelay as a two-argument suspend function. invoke builds a fresh
 * instance through create and starts it; invokeSuspend resumes at label, so a suspension inside
 * the call returns COROUTINE_SUSPENDED and a later resumption finishes with Unit.
 */
package app.challenge;

import androidx.navigation.NavController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * The coroutine that LaunchJobAction starts: it runs navigateToLatePostAfterDelay for the captured
 * controller and challenge id.
 */
public final class NavigateToLatePostAfterDelay extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Held by each instance and passed on to every new one that create builds.
     */
    public final NavController navController;
    public final String latePostChallengeId;
    /**
     * 0 before the call, 1 once it has started; any other value throws.
     */
    private int label;

    public NavigateToLatePostAfterDelay(NavController navController, String latePostChallengeId, Continuation<? super NavigateToLatePostAfterDelay> continuation) {
        // 2 is the arity, matching Function2.
        super(2, (Continuation) continuation);
        this.navController = navController;
        this.latePostChallengeId = latePostChallengeId;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object p1, @NotNull Continuation<?> continuation) {
        // Ignores p1; each start gets its own instance, so label begins at 0.
        return (Continuation<Unit>) (Continuation) new NavigateToLatePostAfterDelay(navController, latePostChallengeId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NavigateToLatePostAfterDelay) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                // Rethrows if the coroutine was started with a failed result.
                ResultKt.throwOnFailure(result);
                label = 1;
                if (NavigateToLatePostAfterDelayKt.navigateToLatePostAfterDelay(navController, latePostChallengeId, this) == suspended) return suspended;
                break;
            case 1:
                // A failed resumption rethrows here; a successful one finishes with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
