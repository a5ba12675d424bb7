/*
 * Uncaught-exception handler that logs its fixed message, with the throwable, as a warning through
 * the queue's logger.
 */
package app.analytics;

public final class ExceptionLogger implements Thread.UncaughtExceptionHandler {
    public final TaskQueue logger;
    public final String message;

    public ExceptionLogger(TaskQueue logger, String message) {
        this.logger = logger;
        this.message = message;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
  Logger lgr = this.logger.zzj();
  lgr.warning.log(this.message, throwable);
    }
}
