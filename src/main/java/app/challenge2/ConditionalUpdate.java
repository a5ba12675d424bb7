/*
 * A no-argument callback that calls toggleLoading on the captured view model only if the visible
 * flag captured at construction was true; it returns Unit either way.
 */
package app.challenge2;

import app.timeline.viewmodel.TodayChallengeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ConditionalUpdate extends Lambda implements Function0 {
    public final boolean visible;
    public final TodayChallengeViewModel state;

    public ConditionalUpdate(boolean visible, TodayChallengeViewModel todayChallengeViewModel) {
        super(0);
        this.visible = visible;
        this.state = todayChallengeViewModel;
    }

    @Override
    public final Object invoke() {
        // The flag is fixed when the callback is built, so later visibility changes do not affect
        // what an existing instance does.
        if (this.visible) {
            this.state.toggleLoading();
        }
        return Unit.INSTANCE;
    }
}
