/*
 * Holds one static composable lambda, built at class load, that wraps ScreenIdContent.INSTANCE.
 */
package app.compose.navgraph;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ScreenIdComposables {
    @NotNull
    public static final ComposableLambdaImpl screenIdContent = new ComposableLambdaImpl(-36183006, false, ScreenIdContent.INSTANCE);
}
