/*
 * Holds the static composition local for the challenge timeline event, which has no usable default
 * because ChallengeTimelineEventFallback throws when it is read unprovided.
 */
package app.drawingtools;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class ChallengeTimelineEventLocals {

    @NotNull
    public static final ProvidableCompositionLocal challengeTimelineEvent = CompositionLocalKt.staticCompositionLocalOf(ChallengeTimelineEventFallback.instance);
}
