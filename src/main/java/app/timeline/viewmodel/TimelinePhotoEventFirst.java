/*
 * Coroutine body that calls loadItemsWithPaginationLoadMore on the captured BaseTimelineViewModel.
 * create copies the view model into a new instance bound to the given continuation, invoke builds
 * that copy and runs it, and invokeSuspend makes the single call without suspending.
 */
package app.timeline.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.tab_timeline.viewmodel.BaseTimelineViewModel$photoEventHandler$1", f = "BaseTimelineViewModel.kt", l = {}, m = "invokeSuspend")
public final class TimelinePhotoEventFirst extends SuspendLambda implements Function2<Object, Object, Object> {
    public TimelinePhotoEventFirst(BaseTimelineViewModel baseTimelineViewModel, Continuation<? super TimelinePhotoEventFirst> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = baseTimelineViewModel;
    }

    public final BaseTimelineViewModel viewModel;

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // The scope argument is not used; only the continuation is carried over.
        return (Continuation<Unit>) (Continuation) new TimelinePhotoEventFirst(this.viewModel, (Continuation<? super TimelinePhotoEventFirst>) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new copy per run keeps each start on its own continuation, so the lambda can be
        // started repeatedly.
        return ((TimelinePhotoEventFirst) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so the load is never requested after an error.
        ResultKt.throwOnFailure(obj);
        // Called directly, with nothing awaited, so this coroutine completes as soon as the call
        // returns.
        this.viewModel.loadItemsWithPaginationLoadMore();
        return Unit.INSTANCE;
    }
}
