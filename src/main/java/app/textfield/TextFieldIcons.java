/*
 * Exposes the search icon as a composable lambda backed by the shared SearchIconLambda instance.
 */
package app.textfield;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class TextFieldIcons {

    @NotNull
    public static final ComposableLambdaImpl searchIcon = new ComposableLambdaImpl(-1559501770, false, SearchIconLambda.INSTANCE);
}
