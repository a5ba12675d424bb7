/*
 * A one-shot coroutine body that emits a GoToTargetProfile event carrying the sender id of a
 * captured photo into the channel returned by the props' uiEffect provider.
 * GotoTargetProfileLambda creates and launches it only when a current photo exists. create copies
 * the props and photo into a fresh instance per launch, and invoke runs that instance at once.
 */
package photo.comment;

import com.jalvivio.belrara.data.model.Photo;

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

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.tab_timeline.comment.PhotoCommentScreenKt$PhotoCommentScreenContentLayout$onGotoTargetProfile$1$1$1", f = "PhotoCommentScreen.kt", l = {}, m = "invokeSuspend")
public final class GotoTargetProfileEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoCommentLayoutProps state;
    // Photo captured when the click was handled; GotoTargetProfileLambda passes it only when it is
    // non-null.
    public final Photo photo;

    public GotoTargetProfileEffect(PhotoCommentLayoutProps state, Photo photo, Continuation<? super GotoTargetProfileEffect> continuation) {
        super(2, (Continuation) continuation);
        this.state = state;
        this.photo = photo;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GotoTargetProfileEffect(state, photo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs the fresh copy's body straight away with Unit; nothing here suspends, so the emit
        // happens in this call.
        return ((GotoTargetProfileEffect) (Object) create((CoroutineScope) value, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The sender id is read from the captured photo, so a photo change after the launch does
        // not redirect the event.
        state.uiEffect.invoke().emit(new PhotoCommentViewModel.UiEvent.GoToTargetProfile(photo.getSenderId()));
        return Unit.INSTANCE;
    }
}
