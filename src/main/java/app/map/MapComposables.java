/*
 * Wraps EmptyStateContent and GoToSettingsButtonContent in ComposableLambdaImpl instances with
 * fixed keys and tracking off, so they can be passed as composable content.
 */
package app.map;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class MapComposables {

    @NotNull
    public static final ComposableLambdaImpl EmptyStateContentLambda =
            new ComposableLambdaImpl(-487876465, false, EmptyStateContent.INSTANCE);

    @NotNull
    public static final ComposableLambdaImpl GoToSettingsContentLambda =
            new ComposableLambdaImpl(-338460356, false, GoToSettingsButtonContent.INSTANCE);
}
