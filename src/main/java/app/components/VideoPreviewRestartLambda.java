/*
 * Restart callback that calls ChallengeScreenKt.NotifyBox with the supplied Composer; it captures
 * only the changed flags.
 */
package app.components;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class VideoPreviewRestartLambda extends Lambda implements Function2 {
    public final int changed;

    public VideoPreviewRestartLambda(int i) {
        super(2);
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed has bit 0 set before updateChangedFlags, so a stored 4 goes in as 5.
        ChallengeScreenKt.NotifyBox(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
