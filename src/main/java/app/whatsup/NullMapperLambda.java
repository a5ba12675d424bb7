/*
 * One-argument function that ignores its input and always returns null; a single static instance
 * is shared.
 */
package app.whatsup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullMapperLambda extends Lambda implements Function1 {

    public static final NullMapperLambda instance = new NullMapperLambda(1);

    @Override
    public final Object invoke(Object obj) {
        return null;
    }

    public NullMapperLambda(int arity) {
        super(arity);
    }
}
