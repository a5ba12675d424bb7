/*
 * Lazy, memoizing provider wrapper using double-checked locking. of wraps a delegate unless it is
 * already wrapped, and get calls the delegate at most once, caches the result in a volatile field
 * and then drops the delegate reference. Later calls read the cached value without locking.
 */
package di.provider;

public final class DoubleCheckProvider<T> implements ModuleProvider<T> {
    /**
     * Private sentinel that no delegate can return, so a null result is cached like any other
     * value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile ModuleProvider<T> provider;

    public static <P extends ModuleProvider<T>, T> ModuleProvider<T> of(P delegate) {
        // Avoids wrapping twice, which would add a second lock and cache.
        if (delegate instanceof DoubleCheckProvider) {
            return delegate;
        }
        DoubleCheckProvider doubleCheck = new DoubleCheckProvider();
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.provider = delegate;
        return doubleCheck;
    }

    @Override
    public final T get() {
        // Unlocked fast path: once instance is set, no synchronization happens.
        Object result = this.instance;
        Object obj = UNINITIALIZED;
        if (result == obj) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have filled the cache after
                // the first check.
                result = this.instance;
                if (result == obj) {
                    result = this.provider.get();
                    Object currentInstance = this.instance;
                    // A delegate that calls back into this provider may set instance during its
                    // own get; the same object is accepted, a different one throws.
                    if (currentInstance != obj && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // The delegate is released after use; instance never returns to UNINITIALIZED,
                    // so provider is not read again.
                    this.provider = null;
                }
            }
        }
        return (T) result;
    }
}
