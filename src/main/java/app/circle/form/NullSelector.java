/*
 * Function1 whose invoke returns null for any input; IndexedMapLambda uses it as its transform.
 */
package app.circle.form;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullSelector extends Lambda implements Function1 {
    /**
     * A single shared instance created with arity 1.
     */
    public static final NullSelector INSTANCE = new NullSelector(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return null;
    }

    public NullSelector(int i) {
        super(i);
    }
}
