/*
 * A shared zero-argument action that logs the "Accept audio" analytics event with null for the
 * other three arguments and returns Unit.
 */
package app.ui.permission;

import app.tracking.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AcceptAudioAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final AcceptAudioAction instance = new AcceptAudioAction(0);

    @Override public Object invoke() {
        AnalyticsTracker.INSTANCE.trackEvent("Accept audio", null, null, null);
        return Unit.INSTANCE;
    }

    public AcceptAudioAction(int arity) { super(arity); }
}
