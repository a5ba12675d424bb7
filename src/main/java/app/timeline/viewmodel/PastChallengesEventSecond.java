/*
 * Coroutine body that asks the pastChallengeDataHolder of the captured PastChallengesViewModel to
 * refresh within that view model's scope. create binds a copy of the captured view model to the
 * given continuation. invoke constructs that copy and runs it once, and invokeSuspend completes in
 * one step with no suspension.
 */
package app.timeline.viewmodel;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.tab_timeline.viewmodel.PastChallengesViewModel$challengeTimeLineEventHandler$2", f = "PastChallengesViewModel.kt", l = {}, m = "invokeSuspend")
public final class PastChallengesEventSecond extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PastChallengesViewModel viewModel;

    public PastChallengesEventSecond(PastChallengesViewModel pastChallengesViewModel, Continuation<? super PastChallengesEventSecond> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = pastChallengesViewModel;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // Ignores the scope argument and keeps only the continuation, since the body never refers
        // to a scope.
        return (Continuation<Unit>) (Continuation) new PastChallengesEventSecond(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Building a new instance per call means repeated starts never share a continuation.
        return ((PastChallengesEventSecond) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming value is a failure, it is rethrown here and no refresh happens.
        ResultKt.throwOnFailure(obj);
        PastChallengesViewModel pastChallengesViewModel = this.viewModel;
        // Hands over viewModelScope rather than this coroutine's own scope, so work the holder
        // launches there is tied to the view model's lifetime, not to this short body.
        pastChallengesViewModel.pastChallengeDataHolder.refresh(ViewModelKt.getViewModelScope(pastChallengesViewModel));
        return Unit.INSTANCE;
    }
}
