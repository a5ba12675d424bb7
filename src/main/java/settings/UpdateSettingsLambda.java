/*
 * Suspend lambda that takes one value and a Continuation. create makes a fresh instance holding
 * the value in key, and invoke chains create with invokeSuspend. invokeSuspend casts key to String
 * and completes with Unit without suspending.
 */
package settings;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.google.firebase.sessions.settings.RemoteSettings$updateSettings$2$2", f = "RemoteSettings.kt", l = {}, m = "invokeSuspend")
public final class UpdateSettingsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create before invokeSuspend runs and read back as a String, so a non-String value
    // fails with ClassCastException, in invoke when called through it.
    public Object key;

    // Not meant to be called; always throws.
    public UpdateSettingsLambda() {
        super(0);
        throw null;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object p1, @NotNull Continuation<?> $completion) {
        // Arity 2 matches Function2: the value plus the completion continuation.
        UpdateSettingsLambda updateSettingsLambda = new UpdateSettingsLambda(2, $completion);
        updateSettingsLambda.key = p1;
        return (Continuation) updateSettingsLambda;
    }

    public UpdateSettingsLambda(int arity , Continuation $completion) {
        super(arity, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UpdateSettingsLambda) (Object) create((String) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here before key is read.
        ResultKt.throwOnFailure($result);
        String str = (String) this.key;
        return Unit.INSTANCE;
    }
}
