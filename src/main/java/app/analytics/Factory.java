/*
 * A generic supplier; each implementation decides whether create returns a new value every time.
 */
package app.analytics;

/**
 * Makes a value on each create().
 */
public interface Factory<V> {
    V create();
}
