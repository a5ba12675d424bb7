/*
 * Function1 that ignores its argument and always returns null, exposed as a single shared
 * INSTANCE.
 */
package sharephoto2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpMapper extends Lambda implements Function1 {

    public static final NoOpMapper INSTANCE = new NoOpMapper(1);

    @Override
    public final Object invoke(Object obj) {
        return null;
    }

    public NoOpMapper(int i) {
        super(i);
    }

}
