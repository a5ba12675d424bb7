package app.shared;

import c1.d_2;

/**
 * Holds one mutable static d_2, which is null until something assigns it.
 */
public final class SharedState {
    public static d_2 instance;
}
