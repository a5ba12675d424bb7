/*
 * Default value factory for the currentFirebaseUser composition local; invoke always throws
 * IllegalStateException, so a read with no provided value fails instead of yielding null.
 */
package app.drawingtools;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CurrentFirebaseUserFallback extends Lambda implements Function0 {

    public static final CurrentFirebaseUserFallback instance = new CurrentFirebaseUserFallback(0);

    public CurrentFirebaseUserFallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("No LocalCurrentFirebaseUser provided.".toString());
    }
}
