/*
 * Holds one static composable lambda, built at class load, that wraps SharePhotoContent.INSTANCE.
 */
package app.compose.navgraph;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class CompositionWrappers {
    @NotNull
    public static final ComposableLambdaImpl sharePhotoContent = new ComposableLambdaImpl(854248952, false, SharePhotoContent.INSTANCE);
}
