/*
 * A one-shot coroutine body that checks the captured props and, only when isPhotoNotFound is set,
 * launches a BroadcastEffect on the held scope so that OnBack is emitted. The inner launch is
 * fire-and-forget: this body returns Unit without waiting for it. create copies both the props and
 * the scope into each new instance, and invoke creates and runs one immediately.
 */
package photo.comment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.tab_timeline.comment.PhotoCommentScreenKt$PhotoCommentScreenContentLayout$5", f = "PhotoCommentScreen.kt", l = {}, m = "invokeSuspend")
public final class ConditionalLaunchEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoCommentLayoutProps state;
    // Scope on which the back-navigation coroutine is launched; it is separate from the scope this
    // body itself runs in.
    public final CoroutineScope scope;

    public ConditionalLaunchEffect(PhotoCommentLayoutProps state, CoroutineScope scope, Continuation<? super ConditionalLaunchEffect> continuation) {
        super(2, (Continuation) continuation);
        this.state = state;
        this.scope = scope;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ConditionalLaunchEffect(state, scope, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ConditionalLaunchEffect) (Object) create((CoroutineScope) value, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PhotoCommentLayoutProps state = this.state;
        // The flag comes from the props captured at construction, so a later state change does not
        // alter an instance already created.
        if (state.statePhotoComment.isPhotoNotFound) {
            // The null continuation is a placeholder; launch passes the real completion through
            // BroadcastEffect's create.
            BroadcastEffect broadcast = new BroadcastEffect(state, null);
            // An empty context and default start mean the child takes the scope's context and is
            // scheduled at once.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, broadcast);
        }
        return Unit.INSTANCE;
    }
}
