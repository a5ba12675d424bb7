/*
 * Holds one static composable lambda, built at class load, that wraps ShareContent.INSTANCE.
 */
package app.compose.navgraph;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ShareComposables {
    @NotNull
    public static final ComposableLambdaImpl shareContent = new ComposableLambdaImpl(-442188628, false, ShareContent.INSTANCE);
}
