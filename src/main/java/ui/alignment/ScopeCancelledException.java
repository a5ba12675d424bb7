/*
 * CancellationException whose fillInStackTrace skips capturing frames, which keeps construction
 * cheap when it is created often.
 */
package ui.alignment;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;

public final class ScopeCancelledException extends CancellationException {
    public ScopeCancelledException(String message) {
        super(message);
    }

    @Override
    @NotNull
    public final Throwable fillInStackTrace() {
        // Never calls super, so the trace is empty instead of being captured.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
