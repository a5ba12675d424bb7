/*
 * Exposes one composable lambda wrapper, created at class load, that wraps the DateScreenLambda
 * singleton under a fixed key.
 */
package app.compose.navgraph;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class DateLambdas {
    @NotNull
    public static final ComposableLambdaImpl dateLambda;

    static {
        dateLambda = new ComposableLambdaImpl(-293565959, false, DateScreenLambda.INSTANCE);
    }
}
