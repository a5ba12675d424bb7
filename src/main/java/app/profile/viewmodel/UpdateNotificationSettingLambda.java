/*
 * A one-argument function object that captures a scope, a ProfileNotificationSettingViewModel, the
 * four option strings, an onSuccess callback and two flags. On invoke it launches an
 * UpdateNotificationSettingCoroutine2 with those values in the captured scope. It returns Unit at
 * once, without waiting for that coroutine.
 */
package app.profile.viewmodel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class UpdateNotificationSettingLambda extends Lambda implements Function1{
    public final boolean $acceptDailyChallenge;
    public final boolean $acceptNotifications;
    public final String $commentsOption;
    public final String $newFollowersOption;
    public final Function0<Unit> $onSuccess;
    public final String $reactionsOption;
    public final CoroutineScope $this_launch;
    public final String $whatsUpOption;
    public final ProfileNotificationSettingViewModel this$0;

    /**
     * The constructor order differs from the field order. The two booleans come last, with z as
     * acceptNotifications and z2 as acceptDailyChallenge, so a caller passing them the other way
     * round silently swaps the flags.
     */
    public UpdateNotificationSettingLambda(CoroutineScope coroutineScope, ProfileNotificationSettingViewModel profileNotificationSettingViewModel, String str, String str2, String str3, String str4, Function0<Unit> function0, boolean z, boolean z2) {
        super(1);
        this.$this_launch = coroutineScope;
        this.this$0 = profileNotificationSettingViewModel;
        this.$acceptNotifications = z;
        this.$acceptDailyChallenge = z2;
        this.$whatsUpOption = str;
        this.$newFollowersOption = str2;
        this.$commentsOption = str3;
        this.$reactionsOption = str4;
        this.$onSuccess = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        // The Boolean argument only receives the getClass null check above, and its value does not
        // change what is launched.
        Function0<Unit> function0 = this.$onSuccess;
        // EmptyCoroutineContext adds nothing, so the coroutine uses the context of $this_launch.
        // CoroutineStart.DEFAULT schedules it right away. The null continuation is never used,
        // because launch calls create with its own completion.
        BuildersKt.launch(this.$this_launch, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateNotificationSettingCoroutine2(this.this$0, this.$acceptNotifications, this.$acceptDailyChallenge, this.$whatsUpOption, this.$newFollowersOption, this.$commentsOption, this.$reactionsOption, function0, null));
        return Unit.INSTANCE;
    }
}
