/*
 * Coroutine body that calls loadItemsWithPaginationFirstPage on the captured
 * BaseTimelineViewModel. create ties a copy of the view model to the given continuation, invoke
 * constructs and runs that copy, and invokeSuspend does its work in one step with no suspension
 * point.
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

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.tab_timeline.viewmodel.BaseTimelineViewModel$photoEventHandler$2", f = "BaseTimelineViewModel.kt", l = {}, m = "invokeSuspend")
public final class TimelinePhotoEventSecond extends SuspendLambda implements Function2<Object, Object, Object> {
    public TimelinePhotoEventSecond(BaseTimelineViewModel baseTimelineViewModel, Continuation<? super TimelinePhotoEventSecond> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = baseTimelineViewModel;
    }

    public final BaseTimelineViewModel viewModel;

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // Drops the scope argument and passes only the continuation into the new instance.
        return (Continuation<Unit>) (Continuation) new TimelinePhotoEventSecond(this.viewModel, (Continuation<? super TimelinePhotoEventSecond>) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every run uses a fresh instance, so repeated starts do not share a continuation.
        return ((TimelinePhotoEventSecond) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows an incoming failure before the first-page load is requested.
        ResultKt.throwOnFailure(obj);
        // A plain synchronous call; the coroutine finishes as soon as it returns and waits on
        // nothing.
        this.viewModel.loadItemsWithPaginationFirstPage();
        return Unit.INSTANCE;
    }
}
