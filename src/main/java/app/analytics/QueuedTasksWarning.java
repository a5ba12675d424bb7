/*
 * Delayed callback built on MapItemStyle whose onDelayed logs an error that tasks have sat in the
 * queue a long time.
 */
package app.analytics;

public final class QueuedTasksWarning extends MapItemStyle {
    public final MeasurementHelper measurement;

    public QueuedTasksWarning(MeasurementHelper measurement, ComponentApi componentApi) {
        super(componentApi);
        this.measurement = measurement;
    }

    @Override
    public final void onDelayed() {
        this.measurement.zzj().error.log("Tasks have been queued for a long time");
    }
}
