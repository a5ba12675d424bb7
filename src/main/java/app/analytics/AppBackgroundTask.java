/*
 * Runnable that does one of two jobs, chosen by taskId. Case 0 treats target as a BackgroundEvent
 * and records that the app went to the background: it flushes the measurement, logs, sets the
 * backgrounded flag, ends the session and logs the timestamp. Any other id enables a
 * ToggleListener.
 */
package app.analytics;

public final class AppBackgroundTask implements Runnable {
    public final int taskId;
    public final Object target;

    public AppBackgroundTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                BackgroundEvent event = (BackgroundEvent) this.target;
                EventHolder holder = event.holder;
                AppMeasurement measurement = holder.measurement;
                measurement.flush();
                measurement.getLogger().notice.info("Application going to the background");
                measurement.getCacheHelper().backgrounded.set(true);
                measurement.flush();
                measurement.isBackground = true;
                AppContext appContext = measurement.app;
                // Session ending is skipped entirely when the settings report active.
                if (!appContext.settings.isActive()) {
                    boolean enabled = appContext.settings.getBoolean(null, Flags.SESSION_ON_BACKGROUND);
                    long sessionStart = event.elapsed;
                    SessionHelper sessionHelper = measurement.sessionHelper;
                    // Both branches end the session at event.elapsed and cancel the scheduler; the
                    // flag only decides which of the two happens first.
                    if (enabled) {
                        sessionHelper.endSession(sessionStart, false, false);
                        sessionHelper.scheduler.cancel();
                    } else {
                        sessionHelper.scheduler.cancel();
                        sessionHelper.endSession(sessionStart, false, false);
                    }
                }
                Logger logger = measurement.getLogger();
                Long timestampMillis = event.timestampMillis;
                logger.backgroundLog.debug("Application backgrounded at: timestamp_millis", timestampMillis);
                return;
            // Every id other than 0 lands here, so target must be a ToggleListener or the cast
            // throws ClassCastException.
            default:
                ((toggle.ToggleListener) this.target).setEnabled(true);
                return;
        }
    }
}
