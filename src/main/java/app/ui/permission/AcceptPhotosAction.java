/*
 * A shared zero-argument action that logs the "Accept photos" analytics event with null for the
 * other three arguments and returns Unit.
 */
package app.ui.permission;

import app.tracking.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AcceptPhotosAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final AcceptPhotosAction instance = new AcceptPhotosAction(0);

    @Override public Object invoke() {
        AnalyticsTracker.INSTANCE.trackEvent("Accept photos", null, null, null);
        return Unit.INSTANCE;
    }

    public AcceptPhotosAction(int arity) { super(arity); }
}
