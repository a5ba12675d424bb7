/*
 * Default value factory for the sharedExoPlayer composition local; invoke always throws
 * IllegalStateException instead of building a player.
 */
package app.drawingtools;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SharedExoPlayerFallback extends Lambda implements Function0 {

    public static final SharedExoPlayerFallback instance = new SharedExoPlayerFallback(0);

    public SharedExoPlayerFallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("No LocalSharedExoPlayer provided.".toString());
    }
}
