/*
 * A Compose content callback that renders DailyChallengeText again with the view model, enabled
 * flag, changed mask and flags captured at construction. It takes only the Composer from its
 * arguments.
 */
package app.challenge2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.timeline.viewmodel.TodayChallengeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda implements Function2 {
    public final app.viewmodel.DailyChallengeViewModel state;
    public final boolean enabled;
    public final int changed;
    public final int flags;

    public ContentLambda(app.viewmodel.DailyChallengeViewModel todayChallengeViewModel, boolean enabled, int changed, int flags) {
        super(2);
        this.state = todayChallengeViewModel;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // The stored changed mask gets its lowest bit set before it goes through
        // updateChangedFlags. The second invoke argument is unboxed as a Number, but its value is
        // discarded.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DailyChallengeMessageBoxKt.DailyChallengeText(this.state, this.enabled, composer, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
