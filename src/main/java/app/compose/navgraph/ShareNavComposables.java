/*
 * Wraps ShareEnterContent's single instance in one composable lambda, built once when the class
 * loads.
 */
package app.compose.navgraph;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ShareNavComposables {
    public static final ComposableLambdaImpl shareComposable = new ComposableLambdaImpl(1135423239, false, ShareEnterContent.instance);
}
