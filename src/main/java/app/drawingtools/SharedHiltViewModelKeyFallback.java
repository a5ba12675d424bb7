/*
 * Default value factory for the sharedHiltViewModelKey composition local; invoke always throws
 * IllegalStateException, so a read with no provided key fails at once.
 */
package app.drawingtools;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SharedHiltViewModelKeyFallback extends Lambda implements Function0 {

    public static final SharedHiltViewModelKeyFallback instance = new SharedHiltViewModelKeyFallback(0);

    public SharedHiltViewModelKeyFallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("No LocalSharedHiltViewModelKey provided.".toString());
    }
}
