package sharephoto2;

import org.jetbrains.annotations.NotNull;

import composable.ComposableLambda;

/**
 * Holds a single composable lambda for the friend picker placeholder.
 */
public final class PlaceholderHolder {

    @NotNull
    public static final ComposableLambda LAMBDA = new ComposableLambda(1379386965, false, PlaceholderComposable.INSTANCE);

}
