/*
 * Any argument maps to null; IndexedKeyMapper takes this type as its mapper, and INSTANCE is a
 * shared copy.
 */
package app.widget.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpMapper extends Lambda implements Function1 {
    public static final NoOpMapper INSTANCE = new NoOpMapper(1);

    public NoOpMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object it) {
        return null;
    }
}
