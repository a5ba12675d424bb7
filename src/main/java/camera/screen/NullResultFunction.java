/*
 * One-argument function that ignores its input and returns null for any value; the shared INSTANCE
 * is built with arity 1.
 */
package camera.screen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullResultFunction extends Lambda<Void> implements Function1<Object, Void> {
    public static final NullResultFunction INSTANCE = new NullResultFunction(1);

    public NullResultFunction(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public Void invoke(Object item) {
        return null;
    }
}
