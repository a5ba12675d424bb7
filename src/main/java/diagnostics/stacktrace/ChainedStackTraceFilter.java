/*
 * Shortens stack traces longer than 1024 frames. The given filters run in order until one produces
 * a trace within that limit, and if none does, a StackTraceTrimmer cuts the last result down.
 */
package diagnostics.stacktrace;

public final class ChainedStackTraceFilter implements StackTraceFilter {
    public final StackTraceFilter[] filters;
    public final StackTraceTrimmer fallbackFilter;

    public ChainedStackTraceFilter(StackTraceFilter... filters) {
        this.filters = filters;
        this.fallbackFilter = new StackTraceTrimmer();
    }

    @Override
    public final StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        // A trace of 1024 frames or fewer is returned as the same array, without running any
        // filter.
        if (stackTrace.length <= 1024) {
            return stackTrace;
        }
        StackTraceElement[] trimmed = stackTrace;
        // Each filter is tried on the original trace until one result is short enough.
        for (StackTraceFilter stackTraceFilter : this.filters) {
            if (trimmed.length <= 1024) {
                break;
            }
            trimmed = stackTraceFilter.filter(stackTrace);
        }
        return trimmed.length > 1024 ? this.fallbackFilter.filter(trimmed) : trimmed;
    }
}
