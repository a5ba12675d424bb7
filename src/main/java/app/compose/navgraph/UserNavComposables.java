/*
 * Holds one static composable lambda, built at class load, that wraps UserNavContent.INSTANCE.
 */
package app.compose.navgraph;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class UserNavComposables {
    @NotNull
    public static final ComposableLambdaImpl userNavContent = new ComposableLambdaImpl(-63776823, false, UserNavContent.INSTANCE);
}
