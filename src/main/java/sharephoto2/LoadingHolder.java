package sharephoto2;

import org.jetbrains.annotations.NotNull;

import composable.ComposableLambda;

/**
 * Holds a single composable lambda for the loading slot.
 */
public final class LoadingHolder {

    @NotNull
    public static final ComposableLambda LAMBDA = new ComposableLambda(1320763405, false, LoadingComposable.INSTANCE);

}
