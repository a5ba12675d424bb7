/*
 * One-argument function that ignores its argument and returns null; INSTANCE is a shared copy
 * built with arity 1.
 */
package app.widget.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpFunction extends Lambda implements Function1 {
    public static final NoOpFunction INSTANCE = new NoOpFunction(1);

    public NoOpFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object it) {
        return null;
    }
}
