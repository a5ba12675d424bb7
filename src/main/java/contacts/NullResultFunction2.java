/*
 * Shared one-argument function that ignores its input and returns null; IndexedItemInvoker3 uses
 * it, so that class returns null.
 */
package contacts;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullResultFunction2 extends Lambda implements Function1 {
    public static final NullResultFunction2 INSTANCE = new NullResultFunction2(1);

    @Override
    public final Object invoke(Object obj) {
        return null;
    }

    public NullResultFunction2(int i) {
        super(i);
    }
}
