/*
 * Wraps ChallengeEnterContent's single instance in one composable lambda, built once when the
 * class loads.
 */
package app.compose.navgraph;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ChallengeNavComposables {
    public static final ComposableLambdaImpl challengeComposable = new ComposableLambdaImpl(-1679275260, false, ChallengeEnterContent.instance);
}
