/*
 * Handles a failed trigger registration for an AppMeasurement by clearing the registering flag.
 * When the RETRY_REGISTER_TRIGGER flag is on, it re-queues the upload and schedules a retry with a
 * doubling delay. Otherwise it cancels retries and only logs.
 */
package app.analytics;

import com.google.android.gms.measurement.internal.zzmu;

public final class TriggerRegistrar {
    public final zzmu upload;
    public final AppMeasurement owner;

    public TriggerRegistrar(AppMeasurement owner, zzmu upload) {
        this.upload = upload;
        this.owner = owner;
    }

    public final void onRegisterFailure(Throwable throwable) {
    AppMeasurement owner = this.owner;
    owner.ensureInitialized();
        owner.registering = false;
        AppContext appContext = owner.appContext;
        if (!appContext.config.getValue(null, Flags.RETRY_REGISTER_TRIGGER)) {
            owner.cancelRetry();
            owner.zzj().warning.log("registerTriggerAsync failed with throwable", throwable);
            return;
        } else {
            owner.pendingUploads().add(this.upload);
            // A delay above 64 resets to 1 without scheduling, and the upload stays queued.
            // Starting from 1, retries are scheduled after 1, 2, 4, 8, 16, 32 and 64 seconds, and
            // the next failure sees 128 and resets.
            if (owner.retryDelaySeconds > 64) {
                owner.retryDelaySeconds = 1;
                Logger logger = owner.zzj();
                LogArgument appIdArg = Logger.wrap(appContext.settings().getAppId());
                LogArgument throwableArg = Logger.wrap(throwable.toString());
                logger.error.log(appIdArg, "registerTriggerAsync failed. May try later. App ID, throwable", throwableArg);
                return;
            }
            Logger logger = owner.zzj();
            LogArgument appIdArg = Logger.wrap(appContext.settings().getAppId());
            LogArgument delayArg = Logger.wrap(String.valueOf(owner.retryDelaySeconds));
            LogArgument throwableArg = Logger.wrap(throwable.toString());
            logger.error.log("registerTriggerAsync failed. App ID, delay in seconds, throwable", appIdArg, delayArg, throwableArg);
            int n = owner.retryDelaySeconds;
            // The timer is created once, on first use, and reused afterwards.
            if (owner.retryTimer == null) {
                owner.retryTimer = new RetryTimer(owner, appContext);
            }
            // Seconds are converted to milliseconds, e.g. 8 gives 8000. The delay is then doubled
            // for the next failure.
            owner.retryTimer.schedule(n * 1000);
            owner.retryDelaySeconds <<= 1;
            return;
        }
    }
}
