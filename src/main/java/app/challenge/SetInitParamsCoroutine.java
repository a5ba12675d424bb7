/*
 * Runs as a coroutine body that passes the tab name and challenge id to setInitParams on both view
 * models, the timeline model first and the following-timeline model second, but only when the tab
 * name is non-empty. create copies the four captured values into a fresh instance bound to the
 * given continuation. invoke builds that copy and runs its body at once with Unit. The body has no
 * suspension point, so it finishes within that single call and returns Unit.
 */
package app.challenge;

import app.timeline.viewmodel.ChallengeFollowingTimelineViewModel;
import app.timeline.viewmodel.ChallengeTimelineViewModel;
import app.timeline.viewmodel.ChallengeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.tab_timeline.challenge.ChallengeTimelineScreenGraphKt$SetInitParamsToViewModels$1", f = "ChallengeTimelineScreenGraph.kt", l = {}, m = "invokeSuspend")
public final class SetInitParamsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $tabName;
    public final ChallengeViewModel timelineViewModel;
    public final String $challengeID;
    public final ChallengeFollowingTimelineViewModel challengeViewModel;

    public SetInitParamsCoroutine(String str, ChallengeViewModel timelineViewModel, String str2, ChallengeFollowingTimelineViewModel challengeViewModel, Continuation<? super SetInitParamsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$tabName = str;
        this.timelineViewModel = timelineViewModel;
        this.$challengeID = str2;
        this.challengeViewModel = challengeViewModel;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetInitParamsCoroutine(this.$tabName, this.timelineViewModel, this.$challengeID, this.challengeViewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetInitParamsCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, so setInitParams is not
        // reached after a failed resume.
        ResultKt.throwOnFailure(obj);
        String str = this.$tabName;
        // An empty tab name skips both calls; a null one throws on length().
        if (str.length() > 0) {
            // This assignment compiles only because ChallengeViewModel is a
            // ChallengeTimelineViewModel.
            ChallengeTimelineViewModel challengeViewModel = this.timelineViewModel;
            String str2 = this.$challengeID;
            challengeViewModel.setInitParams(str, str2);
            this.challengeViewModel.setInitParams(str, str2);
        }
        return Unit.INSTANCE;
    }
}
