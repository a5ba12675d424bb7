/*
 * Holds one static composable lambda, built at class load, that wraps EmptyScreenContent.INSTANCE.
 */
package app.compose.navgraph;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class EmptyScreenComposables {
    @NotNull
    public static final ComposableLambdaImpl emptyScreenContent = new ComposableLambdaImpl(1711650759, false, EmptyScreenContent.INSTANCE);
}
