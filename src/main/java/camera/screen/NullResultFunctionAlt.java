/*
 * Same shape as NullResultFunction: ignores the argument, returns null for any input, and exposes
 * one shared INSTANCE built with arity 1.
 */
package camera.screen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullResultFunctionAlt extends Lambda<Void> implements Function1<Object, Void> {
    public static final NullResultFunctionAlt INSTANCE = new NullResultFunctionAlt(1);

    public NullResultFunctionAlt(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public Void invoke(Object item) {
        return null;
    }
}
