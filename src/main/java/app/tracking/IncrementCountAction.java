/*
 * Coroutine body that raises a per-event count in Mixpanel in two places. It increments the people
 * property named after the event by 1, then reads the super property of the same name, adds one
 * and registers it again. AnalyticsTracker.mixpanel is read before each step, and a step is
 * skipped while the field is null.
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
import org.json.JSONObject;

@DebugMetadata(c = "com.jalvivio.belrara.helpers.tracking.MixPanelHelper$makeIncrementCountEvent$1", f = "MixPanelHelper.kt", l = {}, m = "invokeSuspend")
public final class IncrementCountAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Serves as the property key for both counts, and create copies it into each new instance.
    public final String $eventName;

    public IncrementCountAction(String str, Continuation<? super IncrementCountAction> continuation) {
        super(2, (Continuation) continuation);
        this.$eventName = str;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new IncrementCountAction(this.$eventName, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the scope, builds a fresh copy and runs its body with Unit at once, since the body
        // never suspends.
        return ((IncrementCountAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure result.
            ResultKt.throwOnFailure(obj);
            MixpanelAPI mixpanel = AnalyticsTracker.mixpanel;
            String eventName = this.$eventName;
            if (mixpanel != null) {
                MixpanelAPI.People people = mixpanel.getPeople();
                if (people != null) {
                    people.increment(eventName, 1.0d);
                }
            }
            MixpanelAPI superPropsSource = AnalyticsTracker.mixpanel;
            int count;
            if (superPropsSource != null) {
                JSONObject superProperties = superPropsSource.getSuperProperties();
                // optInt gives 0 when the key is missing or not a number, so the first call stores
                // 1. Example: a super property of 4 becomes 5.
                count = superProperties.optInt(eventName);
            } else {
                count = 0;
            }
            JSONObject update = new JSONObject();
            // put declares the checked JSONException, which leaves through the catch below.
            update.put(eventName, count + 1);
            MixpanelAPI target = AnalyticsTracker.mixpanel;
            if (target != null) {
                target.registerSuperProperties(update);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable goes out unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown. The return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
