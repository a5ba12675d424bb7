/*
 * A one-shot coroutine body that emits SubscribePhotoInfo into the channel returned by the props'
 * uiEffect provider and finishes. create gives each launch its own instance holding the same
 * props, and invoke creates one and runs its body immediately with Unit; there is no suspension
 * point, so the event is emitted during that call.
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

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.tab_timeline.comment.PhotoCommentScreenKt$PhotoCommentScreenContentLayout$1$1", f = "PhotoCommentScreen.kt", l = {}, m = "invokeSuspend")
public final class ProfileTapEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    // Only the event provider of these props is read.
    public final PhotoCommentLayoutProps state;

    public ProfileTapEffect(PhotoCommentLayoutProps state, Continuation<? super ProfileTapEffect> continuation) {
        super(2, (Continuation) continuation);
        this.state = state;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProfileTapEffect(state, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Creates a fresh copy tied to the given continuation and runs it in the same call.
        return ((ProfileTapEffect) (Object) create((CoroutineScope) value, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value, so nothing is emitted then.
        ResultKt.throwOnFailure(result);
        // The provider is invoked at run time, so the event reaches the channel current at that
        // point.
        state.uiEffect.invoke().emit(PhotoCommentViewModel.UiEvent.SubscribePhotoInfo.INSTANCE);
        return Unit.INSTANCE;
    }
}
