/*
 * Holds three mutable public slots, two untyped and one Serializable, with no behaviour.
 */
package app.analytics;

import java.io.Serializable;

public final class ValueHolder2 {
    public Object first;
    public Object second;
    public Serializable third;
}
