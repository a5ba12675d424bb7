/*
 * Single-argument function that ignores its input and returns null.
 */
package app.calendar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullMapper extends Lambda implements Function1 {
    public static final NullMapper INSTANCE = new NullMapper(1);

    @Override
    public final Object invoke(Object obj) {
        return null;
    }

    /**
     * The int is the arity passed to Lambda; INSTANCE uses 1.
     */
    public NullMapper(int i) {
        super(i);
    }
}
