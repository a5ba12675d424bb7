/*
 * Default value factory for the challengeTimelineEvent composition local: invoke always throws
 * IllegalStateException, so reading that local where nothing was provided fails at once.
 */
package app.drawingtools;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ChallengeTimelineEventFallback extends Lambda implements Function0 {

    public static final ChallengeTimelineEventFallback instance = new ChallengeTimelineEventFallback(0);

    public ChallengeTimelineEventFallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("No LocalChallengeTimelineEvent provided.".toString());
    }
}
