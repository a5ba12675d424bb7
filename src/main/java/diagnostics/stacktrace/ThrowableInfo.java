/*
 * Immutable snapshot of a throwable and its cause chain, recording each level's message, class
 * name and filtered stack trace. fromThrowable walks the chain through getCause and links the
 * snapshots in the same order.
 */
package diagnostics.stacktrace;

import java.util.Stack;

public final class ThrowableInfo {
    public final ThrowableInfo cause;
    public final String className;
    public final String message;
    public final StackTraceElement[] stackTrace;

    public ThrowableInfo(String message, String className, StackTraceElement[] stackTrace, ThrowableInfo cause) {
        this.message = message;
        this.className = className;
        this.stackTrace = stackTrace;
        this.cause = cause;
    }

    public static ThrowableInfo fromThrowable(Throwable throwable, StackTraceFilter stackTraceFilter) {
        Stack stack = new Stack();
        while (true) {
            Throwable current = throwable;
            if (current == null) {
                break;
            }
            stack.push(current);
            throwable = current.getCause();
        }
        ThrowableInfo throwableInfo = null;
        // Built from the root cause outwards, so each entry links to its cause.
        while (!stack.isEmpty()) {
            Throwable next = (Throwable) stack.pop();
            throwableInfo = new ThrowableInfo(next.getLocalizedMessage(), next.getClass().getName(), stackTraceFilter.filter(next.getStackTrace()), throwableInfo);
        }
        // Returns the snapshot of the outermost throwable, or null when the input is null.
        return throwableInfo;
    }
}
