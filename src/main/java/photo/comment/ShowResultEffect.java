/*
 * A one-shot coroutine body that checks the captured props and emits FirstCommentPaginationLoaded
 * into the channel from the uiEffect provider only when isFirstPageLoaded is true; otherwise it
 * finishes without emitting. create copies the props into a fresh instance per launch, and invoke
 * creates and runs one straight away with Unit as the resume value.
 */
package photo.comment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.timeline.viewmodel.PhotoCommentViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.tab_timeline.comment.PhotoCommentScreenKt$PhotoCommentScreenContentLayout$4$1", f = "PhotoCommentScreen.kt", l = {}, m = "invokeSuspend")
public final class ShowResultEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    // Props read once when the body runs; later state changes do not reach this instance.
    public final PhotoCommentLayoutProps state;

    public ShowResultEffect(PhotoCommentLayoutProps state, Continuation<? super ShowResultEffect> continuation) {
        super(2, (Continuation) continuation);
        this.state = state;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowResultEffect(state, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs the fresh copy immediately; with no suspension point the check and emit happen in
        // this call.
        return ((ShowResultEffect) (Object) create((CoroutineScope) value, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PhotoCommentLayoutProps state = this.state;
        // The flag is taken from the props captured at construction, so it reflects the state at
        // that time.
        boolean loadedFirst = state.statePhotoComment.isFirstPageLoaded;
        if (loadedFirst) {
            // Emitted only on the true branch, so a launch made before the first page arrives
            // emits nothing.
            state.uiEffect.invoke().emit(PhotoCommentViewModel.UiEvent.FirstCommentPaginationLoaded.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
