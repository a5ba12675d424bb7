/*
 * Exposes one static composable lambda that wraps CameraTitleLambda.instance, so the camera title
 * content is shared rather than rebuilt.
 */
package app.whatsup;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class CameraComposables {

    @NotNull
    public static final ComposableLambdaImpl cameraTitleLambda = new ComposableLambdaImpl(
            1312761007,
            false,
            CameraTitleLambda.instance
    );
}
