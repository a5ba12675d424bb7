package app.drawingtools;

import compose.CompositionProviderKt;
import compose.ProvidableLocal;

import org.jetbrains.annotations.NotNull;

public final class ChallengeTimelineEventLocals {

    /**
     * Reading this without a provided value throws IllegalStateException.
     */
    @NotNull
    public static final ProvidableLocal challengeTimelineEvent = CompositionProviderKt.localOf(ChallengeTimelineEventFallback.instance);
}
