/*
 * Sends $onOpen an OpenChallengeTimeline action built from the captured item's id, message and
 * preview photo id, each time it is invoked.
 */
package app.challenge;

import app.timeline.viewmodel.PastChallengesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenDialogAction extends Lambda implements Function0 {
    public final ChallengeItemUIProps $item;
    public final Function1<PastChallengesViewModel.PastChallengesAction, Unit> $onOpen;

    public OpenDialogAction(Function1<? super PastChallengesViewModel.PastChallengesAction, Unit> function1, ChallengeItemUIProps challengeItemUIProps) {
        super(0);
        this.$onOpen = (Function1<PastChallengesViewModel.PastChallengesAction, Unit>) function1;
        this.$item = challengeItemUIProps;
    }

    @Override
    public final Object invoke() {
        // Each invocation builds a fresh action; no other field of the props is passed on.
        this.$onOpen.invoke(new PastChallengesViewModel.PastChallengesAction.OpenChallengeTimeline(this.$item.id, this.$item.message, this.$item.previewPhotoId));
        return Unit.INSTANCE;
    }
}
