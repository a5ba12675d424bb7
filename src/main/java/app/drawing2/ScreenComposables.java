package app.drawing2;

import composables.ComposableLambda;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the screen's composable body as a shared, non-tracking lambda keyed by a fixed group key.
 */
public final class ScreenComposables {

    @NotNull
    public static final ComposableLambda screenLambda = new ComposableLambda(
            122981398,
            false,
            ScreenContentLambda.instance
    );
}
