/*
 * When run, clears the tracker's current field to null; the tracker is fixed at construction.
 */
package app.analytics;

public final class ClearTargetRunnable implements Runnable {
    public final Tracker target;

    public ClearTargetRunnable(Tracker target) {
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.target.current = null;
    }
}
