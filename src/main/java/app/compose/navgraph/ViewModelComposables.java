package app.compose.navgraph;

import O0.ComposableLambda;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the composable wrapper for the notification settings destination, created once as a
 * static.
 */
public final class ViewModelComposables {
    @NotNull
    public static final ComposableLambda viewModelContent = new ComposableLambda(1026206417, false, ViewModelContent.INSTANCE);
}
