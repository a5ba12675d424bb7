/*
 * Function1 that ignores its argument and returns null.
 */
package app.circle.form;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullMapper extends Lambda implements Function1 {
    /**
     * A shared instance with arity 1, so callers need not allocate one.
     */
    public static final NullMapper INSTANCE = new NullMapper(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return null;
    }

    public NullMapper(int i) {
        super(i);
    }
}
