/*
 * Coroutine body that calls reset on the shared Mixpanel instance when AnalyticsTracker.mixpanel
 * is set and otherwise does nothing. It captures no state, so create only wraps the given
 * continuation in a new instance.
 */
package app.tracking;

import kotlinx.coroutines.CoroutineScope;

import com.mixpanel.android.mpmetrics.MixpanelAPI;


import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.jalvivio.belrara.helpers.tracking.MixPanelHelper$reset$1", f = "MixPanelHelper.kt", l = {}, m = "invokeSuspend")
public final class ResetAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public ResetAction() {
        // Arity 2, with no completion continuation.
        super(2, null);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // Uses the (int, Continuation) constructor, passing arity 2 and the new continuation.
        return (Continuation<Unit>) (Continuation) new ResetAction(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the scope, builds a new instance and runs its body at once.
        return ((ResetAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MixpanelAPI mixpanel = AnalyticsTracker.mixpanel;
        if (mixpanel != null) {
            // Clears the stored identity and queued anonymous updates, identifies by the new
            // distinct id, then flushes.
            mixpanel.reset();
        }
        return Unit.INSTANCE;
    }

    // Passes the arity and continuation straight to SuspendLambda. create is what calls it.
    public ResetAction(int i, Continuation continuation) {
        super(i, continuation);
    }
}
