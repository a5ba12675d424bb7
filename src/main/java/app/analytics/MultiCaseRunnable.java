/*
 * Switches on kind. Kind 0 looks up a config value for the app id and hands it through an
 * AtomicReference to a waiting thread. Kind 1 passes an event to a Recorder. Any other kind
 * reports a verification failure to a listener.
 */
package app.analytics;

import java.util.concurrent.atomic.AtomicReference;

// 3 ad-hoc runnable impls sharing format
public final class MultiCaseRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Takes second before first, so callers must pass the operands in that order.
     */
    public MultiCaseRunnable(int kind, Object second, Object first) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public MultiCaseRunnable(verification.VerificationListener type, metrics.VerificationFailure listener) {
        this.kind = 2;
        this.first = type;
        this.second = listener;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
            // Holding the reference's monitor is what allows notify in finally. The waiter is
            // woken even if the lookup throws.
            synchronized ((AtomicReference)first) {
                try {
                    AtomicReference atomicReference = (AtomicReference)this.first;
                    AppMeasurement ref = (AppMeasurement)this.second;
            AppContext appContext = ref.appContext;
            atomicReference.set(appContext.config.getValue(appContext.settings().getAppId(), Flags.LOOKUP_VALUE));
                }
                finally {
                    ((AtomicReference)this.first).notify();
                }
            }
            return;
            }
            case 1: {
            recording.Recorder.record((recording.Recorder)this.second, (events.Event)this.first);
            return;
            }
        }
        ((verification.VerificationListener)this.first).onVerificationFailed((metrics.VerificationFailure)this.second);
        return;
    }
}
