/*
 * Holds one static composable lambda, built at class load, that wraps ProfileContent.INSTANCE.
 */
package app.compose.navgraph;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ProfileComposables {
    @NotNull
    public static final ComposableLambdaImpl profileContent = new ComposableLambdaImpl(-989637975, false, ProfileContent.INSTANCE);
}
