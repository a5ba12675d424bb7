/*
 * Coroutine body that logs one named event. It first launches IncrementCountAction for the same
 * name on GlobalScope with the IO dispatcher. It then tracks the event unless
 * AnalyticsTracker.mixpanel is null or the user has opted out. launch returns at once, so the
 * count update runs on its own and may finish after the track call.
 */
package app.tracking;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.jalvivio.belrara.helpers.tracking.MixPanelHelper$logEvent$1", f = "MixPanelHelper.kt", l = {}, m = "invokeSuspend")
public final class LogEventAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $eventName;

    public LogEventAction(String str, Continuation<? super LogEventAction> continuation) {
        super(2, (Continuation) continuation);
        this.$eventName = str;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LogEventAction(this.$eventName, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the scope, builds a fresh copy with the same event name and runs it straight away.
        return ((LogEventAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The count is launched even for an opted-out user. The opt-out check below guards only
        // the track call.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new IncrementCountAction(this.$eventName, null));
        MixpanelAPI mixpanel = AnalyticsTracker.mixpanel;
        if (mixpanel != null && !mixpanel.hasOptedOutTracking()) {
            // Passing null properties sends the event name alone.
            mixpanel.track(this.$eventName, null);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
