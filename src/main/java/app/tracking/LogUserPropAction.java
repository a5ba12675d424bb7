/*
 * Coroutine body that pushes a set of user properties to Mixpanel. If FirebaseAuth has a signed-in
 * user, it first identifies the Mixpanel instance by that uid, so the update that follows goes to
 * that profile. The same JSONObject is then written as people properties and as super properties,
 * each step skipped while AnalyticsTracker.mixpanel is null. With no signed-in user, the
 * properties are still sent under whatever identity the instance already holds.
 */
package app.tracking;

import kotlinx.coroutines.CoroutineScope;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import com.google.firebase.auth.FirebaseUser;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import com.google.firebase.auth.FirebaseAuth;

import unnamed.ConcatCheckKt;

@DebugMetadata(c = "com.jalvivio.belrara.helpers.tracking.MixPanelHelper$logUserProp$1", f = "MixPanelHelper.kt", l = {}, m = "invokeSuspend")
public final class LogUserPropAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // One object is handed to both people().set and registerSuperProperties, so both receive the
    // same keys and values.
    public final JSONObject $userProps;

    public LogUserPropAction(JSONObject jsonObject, Continuation<? super LogUserPropAction> continuation) {
        super(2, (Continuation) continuation);
        this.$userProps = jsonObject;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LogUserPropAction(this.$userProps, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LogUserPropAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            ConcatCheckKt.concatChecked("identify for userId: ", user.getUid(), "\ud83e\udd8b\ud83e\udd8b\ud83e\udd8b MixPanelHelper", "tag",
                    "msg");
            MixpanelAPI mixpanel = AnalyticsTracker.mixpanel;
            if (mixpanel != null) {
                // Identifying before the set below ties the people update to the uid.
                mixpanel.identify(user.getUid(), true);
            }
        }
        MixpanelAPI mixpanel = AnalyticsTracker.mixpanel;
        JSONObject userProps = this.$userProps;
        if (mixpanel != null) {
            // Every "$set" update carries the device info; a user key with the same name replaces
            // the device value. An opted-out user gets no people update.
            mixpanel.getPeople().set(userProps);
        }
        // The shared field is read again here, so an instance assigned in the meantime is used.
        MixpanelAPI latestMixpanel = AnalyticsTracker.mixpanel;
        if (latestMixpanel != null) {
            latestMixpanel.registerSuperProperties(userProps);
        }
        return Unit.INSTANCE;
    }
}
