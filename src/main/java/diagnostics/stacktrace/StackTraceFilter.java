/*
 * Strategy that turns one stack trace into a possibly shorter one.
 */
package diagnostics.stacktrace;

public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
