/*
 * Empty interface that only carries a result type parameter R.
 */
package callables;

public interface Returning<R> {
}
