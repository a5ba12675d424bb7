/*
 * A shared zero-argument action that logs the "Accept read contact" analytics event with null for
 * the other three arguments and returns Unit.
 */
package app.ui.permission;

import app.tracking.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AcceptReadContactAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final AcceptReadContactAction instance = new AcceptReadContactAction(0);

    @Override public Object invoke() {
        AnalyticsTracker.INSTANCE.trackEvent("Accept read contact", null, null, null);
        return Unit.INSTANCE;
    }

    public AcceptReadContactAction(int arity) { super(arity); }
}
