/*
 * Flushes the owner's pending data when run. owner must be set first.
 */
package app.analytics;

public final class DeferredUpload implements Runnable {
    public AppMeasurement owner;

    @Override
    public final void run() {
        AppMeasurement appMeasurement = this.owner;
        appMeasurement.flushPending();
    }
}
