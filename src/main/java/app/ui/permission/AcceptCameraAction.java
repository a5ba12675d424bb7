/*
 * A shared zero-argument action that logs the "Accept camera" analytics event with null for the
 * other three arguments and returns Unit.
 */
package app.ui.permission;

import app.tracking.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AcceptCameraAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final AcceptCameraAction instance = new AcceptCameraAction(0);

    @Override public Object invoke() {
        AnalyticsTracker.INSTANCE.trackEvent("Accept camera", null, null, null);
        return Unit.INSTANCE;
    }

    public AcceptCameraAction(int arity) { super(arity); }
}
