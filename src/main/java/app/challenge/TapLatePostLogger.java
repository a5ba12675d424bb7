/*
 * Records a "Tap late post" analytics event through AnalyticsTracker, with its three other
 * arguments null, then passes true to $onToggle.
 */
package app.challenge;

import app.tracking.AnalyticsTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TapLatePostLogger extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> $onToggle;

    public TapLatePostLogger(Function1<? super Boolean, Unit> function1) {
        super(0);
        this.$onToggle = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        // Logging comes first, so if logEvent throws, the toggle is not reached.
        analyticsTracker.logEvent("Tap late post", null, null, null);
        this.$onToggle.invoke(true);
        return Unit.INSTANCE;
    }
}
