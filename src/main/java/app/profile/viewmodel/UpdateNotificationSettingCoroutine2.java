/*
 * Coroutine body that runs after a notification setting update. It passes the resume value to
 * ExecutorHolder.validate and stores the daily challenge flag in the view model's widgetDataStore.
 * Next it sends one analytics event, "Notification setting update", and finally calls onSuccess.
 * Both JSON objects sent with the event carry the same six keys and values. The steps run strictly
 * in this order. Any Throwable from any step leaves through rethrow, and onSuccess is then never
 * reached.
 */
package app.profile.viewmodel;

import kotlinx.coroutines.CoroutineScope;

import app.tracking.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import util.exec.ExecutorHolder;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.tab_profile.viewmodel.ProfileNotificationSettingViewModel$updateProfileNotificationSetting$1$1$1$1$1", f = "ProfileNotificationSettingViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateNotificationSettingCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    // The cast to the type variable T is erased at runtime, so the original Throwable is thrown
    // unchanged, unwrapped. Checked exceptions can therefore leave without a throws clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public final boolean $acceptDailyChallenge;
    public final boolean $acceptNotifications;
    public final String $commentsOption;
    public final String $newFollowersOption;
    // onSuccess is only run as the last step, after the store write and the tracking call have
    // both returned.
    public final Function0<Unit> $onSuccess;
    public final String $reactionsOption;
    public final String $whatsUpOption;
    public final ProfileNotificationSettingViewModel this$0;

    public UpdateNotificationSettingCoroutine2(ProfileNotificationSettingViewModel profileNotificationSettingViewModel, boolean z, boolean z2, String str, String str2, String str3, String str4, Function0<Unit> function0, Continuation<? super UpdateNotificationSettingCoroutine2> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.this$0 = profileNotificationSettingViewModel;
        this.$acceptNotifications = z;
        this.$acceptDailyChallenge = z2;
        this.$whatsUpOption = str;
        this.$newFollowersOption = str2;
        this.$commentsOption = str3;
        this.$reactionsOption = str4;
        this.$onSuccess = function0;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateNotificationSettingCoroutine2(this.this$0, this.$acceptNotifications, this.$acceptDailyChallenge, this.$whatsUpOption, this.$newFollowersOption, this.$commentsOption, this.$reactionsOption, this.$onSuccess, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateNotificationSettingCoroutine2) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ExecutorHolder.validate(obj, "ProfileNotificationSettingViewModel", "tag", "responseHandler SUCCESS", "msg");
            // The flag passed is $acceptDailyChallenge itself, not negated. This write happens
            // before any JSON is built, so it stays saved even if a later step throws.
            this.this$0.widgetDataStore.saveIsSkipDailyChallengeNotification(this.$acceptDailyChallenge);
            JSONObject jSONObject = new JSONObject();
            boolean z = true;
            // Both booleans are stored negated. With acceptNotifications true and
            // acceptDailyChallenge false, this object gets false and true.
            jSONObject.put("Accept sending notification?", !this.$acceptNotifications);
            jSONObject.put("Accept daily challenge widget?", !this.$acceptDailyChallenge);
            jSONObject.put("What's Up notification option", this.$whatsUpOption);
            jSONObject.put("New Followers notification option", this.$newFollowersOption);
            jSONObject.put("Comments on photos of you option", this.$commentsOption);
            jSONObject.put("Reactions on photos of you option", this.$reactionsOption);
            JSONObject jSONObject2 = new JSONObject();
            // These lines leave z equal to !acceptNotifications, the same value put into the first
            // object. For example, true gives false.
            if (this.$acceptNotifications) {
                z = false;
            }
            jSONObject2.put("Accept sending notification?", z);
            jSONObject2.put("Accept daily challenge widget?", !this.$acceptDailyChallenge);
            jSONObject2.put("What's Up notification option", this.$whatsUpOption);
            jSONObject2.put("New Followers notification option", this.$newFollowersOption);
            jSONObject2.put("Comments on photos of you option", this.$commentsOption);
            jSONObject2.put("Reactions on photos of you option", this.$reactionsOption);
            // jSONObject2 goes out as the event properties and jSONObject as the user properties.
            AnalyticsTracker.INSTANCE.trackEvent("Notification setting update", null, jSONObject2, jSONObject);
            this.$onSuccess.invoke();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // The catch catches every Throwable, including one thrown by onSuccess, and throws it
            // again unchanged.
            throw rethrow(th);
        }
    }
}
