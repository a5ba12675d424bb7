/*
 * Filter that caps a stack trace at 1024 frames.
 */
package diagnostics.stacktrace;

public final class StackTraceTrimmer implements StackTraceFilter {
    public final int maxFrames = 1024;

    public StackTraceTrimmer() {
    }

    // Keeps the first and the last frames, dropping the middle of the trace.
    @Override
    public final StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= this.maxFrames) {
            return stackTrace;
        }
        int i = this.maxFrames;
        // With 1024 frames, the tail and the head get 512 each; an odd limit would give the extra
        // frame to the head.
        int tailCount = i / 2;
        int headCount = i - tailCount;
        StackTraceElement[] trimmed = new StackTraceElement[i];
        System.arraycopy(stackTrace, 0, trimmed, 0, headCount);
        // The tail is copied from the end of the original trace into the slots right after the
        // head in the new array.
        System.arraycopy(stackTrace, stackTrace.length - tailCount, trimmed, headCount, tailCount);
        return trimmed;
    }
}
