/*
 * Holds a single static composable lambda around CameraPreviewLambda.instance, so the camera icon
 * content is one shared object.
 */
package app.whatsup;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class CameraPreviewComposables {

    @NotNull
    public static final ComposableLambdaImpl previewLambda = new ComposableLambdaImpl(
            -446823950,
            false,
            CameraPreviewLambda.instance
    );
}
