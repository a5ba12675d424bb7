/*
 * Coroutine body launched by LaunchSendActionAction. When run, it rethrows a failed input result.
 * It then asks the provider for the current VideoCropperViewModel effect and emits Event.OnGoBack
 * on it. It completes with Unit. Its body never calls a suspending function.
 */
package app.compose.navgraph;

import app.camera.viewmodel.VideoCropperViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.jalvivio.belrara.navigation.graphs.ComposableSingletons$PrivateNavGraphSharePhotoKt$lambda-2$1$1$1", f = "PrivateNavGraphSharePhoto.kt", l = {}, m = "invokeSuspend")
public final class SendActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<VideoCropperViewModel.UIEffect> $actionProvider;

    public SendActionCoroutine(Function0<VideoCropperViewModel.UIEffect> function0, Continuation<? super SendActionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$actionProvider = function0;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // Builds a new instance around the same provider for each launch, so one coroutine's state
        // is never shared with another.
        return (Continuation<Unit>) (Continuation) new SendActionCoroutine(this.$actionProvider, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create plus invokeSuspend(Unit) runs the whole body at once; the first argument must be
        // a CoroutineScope or the cast fails.
        return ((SendActionCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure, so a failed start never reaches emit.
        ResultKt.throwOnFailure(obj);
        // The provider is called here, not at construction, so the effect in hand at launch time
        // is the one used.
        this.$actionProvider.invoke().emit(VideoCropperViewModel.Event.OnGoBack.INSTANCE);
        return Unit.INSTANCE;
    }
}
