package app.whatsup;

import composables.ComposableLambda;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the camera preview icon content as one shared composable lambda.
 */
public final class CameraPreviewComposables {

    @NotNull
    public static final ComposableLambda previewLambda = new ComposableLambda(
            -446823950,
            false,
            CameraPreviewLambda.instance
    );
}
