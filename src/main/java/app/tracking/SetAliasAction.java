/*
 * Coroutine body that links the signed-in FirebaseAuth uid to the current Mixpanel distinct id. It
 * tracks a $create_alias event whose properties hold alias set to the uid and distinct_id set to
 * the current id, then flushes. No alias is sent when no user is signed in,
 * AnalyticsTracker.mixpanel is null, the user has opted out, or the distinct id already equals the
 * uid.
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

import com.google.firebase.auth.FirebaseAuth;

import unnamed.ConcatCheckKt;

@DebugMetadata(c = "com.jalvivio.belrara.helpers.tracking.MixPanelHelper$setAlias$1", f = "MixPanelHelper.kt", l = {}, m = "invokeSuspend")
public final class SetAliasAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public SetAliasAction() {
        super(0);
        throw null;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // Uses the (int, Continuation) constructor with arity 2 and the given continuation.
        return (Continuation<Unit>) (Continuation) new SetAliasAction(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetAliasAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            ConcatCheckKt.concatChecked("setAlias for userId:", user.getUid(), "\ud83e\udd8b\ud83e\udd8b\ud83e\udd8b MixPanelHelper", "tag",
                    "msg");
            MixpanelAPI mixpanel = AnalyticsTracker.mixpanel;
            if (mixpanel != null) {
                String id = user.getUid();
                // The distinct id comes from a second read of the shared field. If that read finds
                // null, the id is taken from the first instance below.
                MixpanelAPI currentMixpanel = AnalyticsTracker.mixpanel;
                String distinctId;
                if (currentMixpanel != null) {
                    distinctId = currentMixpanel.getDistinctId();
                } else {
                    distinctId = null;
                }
                if (!mixpanel.hasOptedOutTracking()) {
                    if (distinctId == null) {
                        distinctId = mixpanel.getDistinctId();
                    }
                    // Example: uid abc with distinct id abc sends nothing. With distinct id xyz,
                    // an alias from abc to xyz is tracked.
                    if (!id.equals(distinctId)) {
                        try {
                            JSONObject aliasProperties = new JSONObject();
                            aliasProperties.put("alias", id);
                            aliasProperties.put("distinct_id", distinctId);
                            mixpanel.track("$create_alias", aliasProperties);
                        } catch (JSONException unused) {
                        }
                        // Sends the queued alias event now instead of waiting for the next
                        // scheduled upload.
                        mixpanel.flush();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    // Passes the arity and continuation straight to SuspendLambda for create.
    public SetAliasAction(int i, Continuation continuation) {
        super(i, continuation);
    }
}
