package app.whatsup;

import composables.ComposableLambda;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the camera title content as a single shared composable lambda under a fixed key.
 */
public final class CameraComposables {

    @NotNull
    public static final ComposableLambda cameraTitleLambda = new ComposableLambda(
            1312761007,
            false,
            CameraTitleLambda.instance
    );
}
