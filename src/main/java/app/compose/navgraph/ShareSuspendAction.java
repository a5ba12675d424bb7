/*
 * Coroutine body that, when shouldEmit is true, emits GoBackToCamera to the effect channel
 * returned by onEmit; when the flag is false it does nothing. create copies the captured flag and
 * supplier into a new instance. invoke builds that instance and runs invokeSuspend with Unit,
 * which returns Unit in a single pass.
 */
package app.compose.navgraph;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sharephoto.SharePhotoViewModel;

@DebugMetadata(c = "com.jalvivio.belrara.navigation.graphs.ComposableSingletons$PrivateNavGraphSharePhotoKt$lambda-1$1$2$1", f = "PrivateNavGraphSharePhoto.kt", l = {}, m = "invokeSuspend")
/* compiled from: PrivateNavGraphSharePhoto.kt */
public final class ShareSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ Function0 onEmit;
    public final /* synthetic */ boolean shouldEmit;

    public ShareSuspendAction(boolean z, Function0 function0, Continuation<Object> continuation) {
        super(2, continuation);
        this.shouldEmit = z;
        this.onEmit = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each new instance keeps the captured flag and supplier but is tied to the continuation
        // passed in, so the same lambda can be started more than once.
        return new ShareSuspendAction(this.shouldEmit, this.onEmit, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareSuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the coroutine is resumed with a failure, and in that case
        // the emit is skipped.
        ResultKt.throwOnFailure(obj);
        // onEmit is called only when the flag is true, so with a false flag the channel is never
        // fetched.
        if (this.shouldEmit) {
            ((SharePhotoViewModel.EffectChannel) this.onEmit.invoke()).emit(SharePhotoViewModel.UiEffect.GoBackToCamera.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
