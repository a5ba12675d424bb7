/*
 * Holds one static composable lambda, built at class load, that wraps UserEntryContent2.INSTANCE,
 * not UserEntryContent.
 */
package app.compose.navgraph;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class UserEntryComposables {
    @NotNull
    public static final ComposableLambdaImpl userEntryContent = new ComposableLambdaImpl(-1287330233, false, UserEntryContent2.INSTANCE);
}
