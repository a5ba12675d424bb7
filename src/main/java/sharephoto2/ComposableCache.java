package sharephoto2;

import org.jetbrains.annotations.NotNull;

import composable.ComposableLambda;

/**
 * Holds a single composable lambda for an empty slot, created once.
 */
public final class ComposableCache {

    @NotNull
    public static final ComposableLambda LAMBDA = new ComposableLambda(-1329942939, false, EmptyComposable.INSTANCE);

}
