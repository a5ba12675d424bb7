/*
 * Shared one-argument function that disregards whatever it receives and always returns null,
 * exposed as a static instance.
 */
package app.whatsup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullMapperLambda2 extends Lambda implements Function1 {

    public static final NullMapperLambda2 instance = new NullMapperLambda2(1);

    @Override
    public final Object invoke(Object obj) {
        return null;
    }

    public NullMapperLambda2(int arity) {
        super(arity);
    }
}
