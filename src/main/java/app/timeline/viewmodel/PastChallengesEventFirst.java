/*
 * Coroutine body that tells the captured PastChallengesViewModel's pastChallengeDataHolder to
 * refresh, handing it the view model's own scope. create copies the captured view model into a new
 * instance bound to the given continuation. invoke builds that copy and runs it, and invokeSuspend
 * makes the one refresh call without suspending.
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

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.tab_timeline.viewmodel.PastChallengesViewModel$challengeTimeLineEventHandler$1", f = "PastChallengesViewModel.kt", l = {}, m = "invokeSuspend")
public final class PastChallengesEventFirst extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PastChallengesViewModel viewModel;

    public PastChallengesEventFirst(PastChallengesViewModel pastChallengesViewModel, Continuation<? super PastChallengesEventFirst> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = pastChallengesViewModel;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // The scope argument is dropped; only the continuation is carried into the new instance.
        return (Continuation<Unit>) (Continuation) new PastChallengesEventFirst(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy per run lets the same lambda be started more than once, each run with its
        // own continuation.
        return ((PastChallengesEventFirst) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before the refresh is requested.
        ResultKt.throwOnFailure(obj);
        PastChallengesViewModel pastChallengesViewModel = this.viewModel;
        // viewModelScope is passed instead of the scope this body runs in, so any work refresh
        // starts in it lasts as long as the view model and is cancelled when the view model is
        // cleared.
        pastChallengesViewModel.pastChallengeDataHolder.refresh(ViewModelKt.getViewModelScope(pastChallengesViewModel));
        return Unit.INSTANCE;
    }
}
