/*
 * Shared one-argument function that ignores its input and returns null; IndexedItemInvoker2 uses
 * it, so that class returns null.
 */
package contacts;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullResultFunction extends Lambda implements Function1 {
    public static final NullResultFunction INSTANCE = new NullResultFunction(1);

    @Override
    public final Object invoke(Object obj) {
        return null;
    }

    public NullResultFunction(int i) {
        super(i);
    }
}
