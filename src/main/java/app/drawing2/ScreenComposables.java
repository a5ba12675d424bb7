/*
 * Holds one shared composable lambda instance built around ScreenContentLambda.instance, so every
 * use of this screen content refers to the same object.
 */
package app.drawing2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ScreenComposables {

    @NotNull
    public static final ComposableLambdaImpl screenLambda = new ComposableLambdaImpl(
            122981398,
            false,
            ScreenContentLambda.instance
    );
}
