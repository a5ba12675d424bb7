/*
 * Holds one static composable lambda, built at class load, that wraps ViewModelContent.INSTANCE.
 */
package app.compose.navgraph;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ViewModelComposables {
    @NotNull
    public static final ComposableLambdaImpl viewModelContent = new ComposableLambdaImpl(1026206417, false, ViewModelContent.INSTANCE);
}
