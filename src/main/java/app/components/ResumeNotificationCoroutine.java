/*
 * Suspend block that brings the daily challenge notification schedule into line with the current
 * user's setting. It holds a view model, a schedule view model and a Context, all captured at
 * construction. When run, it reads the app state and the user from the first and tells the second,
 * using the context, to cancel or schedule. Each invoke copies the three values into a new
 * instance through create. The body finishes without suspending.
 */
package app.components;

import android.content.Context;

import com.jalvivio.belrara.data.model.User;
import com.jalvivio.belrara.data.model.UserKt;

import app.timeline.viewmodel.DailyChallengesScheduleViewModel;

import permissions.viewmodel.BaseViewModel;
import permissions.viewmodel.PrivateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.common.elements.SetUpDailyChallengeNotificationKt$SetUpDailyChallengeNotification$2$1", f = "SetUpDailyChallengeNotification.kt", l = {}, m = "invokeSuspend")
public final class ResumeNotificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final PrivateViewModel viewModel;
    public final DailyChallengesScheduleViewModel notificationHelper;

    public ResumeNotificationCoroutine(PrivateViewModel privateViewModel, DailyChallengesScheduleViewModel dailyChallengesScheduleViewModel, Context context, Continuation<? super ResumeNotificationCoroutine> continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, (Continuation) continuation);
        this.viewModel = privateViewModel;
        this.notificationHelper = dailyChallengesScheduleViewModel;
        this.context = context;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
        // Only the three captured values and the completion carry over; the value argument is not
        // needed by the body.
        return (Continuation<Unit>) (Continuation) new ResumeNotificationCoroutine(this.viewModel, this.notificationHelper, this.context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the fresh copy at once with Unit as its resumed result, so each call performs the
        // check exactly once.
        return ((ResumeNotificationCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Once the app state is initiated, cancels or schedules the daily challenge notifications for the user.
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The PrivateViewModel is used through its BaseViewModel type, which provides getAppState
        // and getUser2.
        BaseViewModel baseViewModel = this.viewModel;
        // Before the app state reports initiated, and also when getUser2 returns null, the block
        // returns Unit and leaves notifications untouched.
        if (baseViewModel.getAppState().isInitiated()) {
            User user = baseViewModel.getUser2();
            if (user != null) {
                // The user's skip setting is the only input that picks between the two branches
                // below.
                boolean skipNotificationDailyChallenge = UserKt.isSkipNotificationDailyChallenge(user);
                if (skipNotificationDailyChallenge) {
                    this.notificationHelper.cancelScheduledNotifications(this.context);
                } else {
                    // Scheduling runs whenever the user has not opted out, and false is passed
                    // through unchanged.
                    this.notificationHelper.scheduleNotificationNextDays(this.context, false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
