/*
 * Function1 that ignores whatever it receives and always returns null, exposed as a single shared
 * INSTANCE.
 */
package sharephoto2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpTransform extends Lambda implements Function1 {

    public static final NoOpTransform INSTANCE = new NoOpTransform(1);

    @Override
    public final Object invoke(Object obj) {
        return null;
    }

    public NoOpTransform(int i) {
        super(i);
    }

}
