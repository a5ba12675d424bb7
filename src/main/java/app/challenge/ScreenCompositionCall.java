/*
 * Runs ChallengeScreenWithViewModels again with the tab name, the challenge UUID and the two view
 * models captured at construction, using the Composer passed in.
 */
package app.challenge;

import app.timeline.viewmodel.ChallengeFollowingTimelineViewModel;
import app.timeline.viewmodel.ChallengeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;

public final class ScreenCompositionCall extends Lambda implements Function2 {
    public final ChallengeFollowingTimelineViewModel $challengeViewModel;
    public final String $challengeUUID;
    public final int $changed;
    public final int $changed1;
    public final String $tabName;
    public final ChallengeViewModel timelineViewModel;

    public ScreenCompositionCall(String str, String str2, ChallengeViewModel timelineViewModel, ChallengeFollowingTimelineViewModel challengeFollowingTimelineViewModel, int i, int i2) {
        super(2);
        this.$tabName = str;
        this.$challengeUUID = str2;
        this.timelineViewModel = timelineViewModel;
        this.$challengeViewModel = challengeFollowingTimelineViewModel;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only the first mask gets the force-recompose bit and goes through updateChangedFlags;
        // $changed1 is passed as stored. The constructor takes the tab name before the UUID and
        // the view models in the same order as this call.
        ChallengeScreenKt.ChallengeScreenWithViewModels(this.$tabName, this.$challengeUUID, this.timelineViewModel, this.$challengeViewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
