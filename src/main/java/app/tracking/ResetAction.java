package app.tracking;

import kotlinx.coroutines.CoroutineScope;

import com.mixpanel.android.mpmetrics.AnalyticsMessages;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.mixpanel.android.mpmetrics.PersistentIdentity;

import android.os.Message;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;

/**
 * Clears the stored identity, then re-identifies under the distinct id read after clearing, and
 * flushes.
 */
@DebugMetadata(c = "com.jalvivio.belrara.helpers.tracking.MixPanelHelper$reset$1", f = "MixPanelHelper.kt", l = {}, m = "invokeSuspend")
public final class ResetAction extends SuspendLambda implements Function2 {
    public ResetAction() {
        super(2, null);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResetAction(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MixpanelAPI mixpanel = AnalyticsTracker.mixpanel;
        if (mixpanel != null) {
            PersistentIdentity persistentIdentity = mixpanel.mPersistentIdentity;
            // This must run first so that getEventsDistinctId below reads the id left after
            // clearing, not the old one.
            persistentIdentity.clearPreferences();
            AnalyticsMessages messages = mixpanel.getAnalyticsMessages();
            AnalyticsMessages.MixpanelDescription description = new AnalyticsMessages.MixpanelDescription(mixpanel.mToken);
            Message message = Message.obtain();
            message.what = 7;
            message.obj = description;
            messages.mWorker.runMessage(message);
            // Passes false here, whereas LogUserPropAction passes true when identifying.
            mixpanel.identify(persistentIdentity.getEventsDistinctId(), false);
            mixpanel.flush();
        }
        return Unit.INSTANCE;
    }

    public ResetAction(int i, Continuation continuation) {
        super(i, continuation);
    }
}
