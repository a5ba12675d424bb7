package app.textfield;

import composable.ComposableLambda;

import org.jetbrains.annotations.NotNull;

/**
 * Shared composable for the search icon in text fields.
 */
public final class TextFieldIcons {

    @NotNull
    public static final ComposableLambda searchIcon = new ComposableLambda(-1559501770, false, SearchIconLambda.INSTANCE);
}
