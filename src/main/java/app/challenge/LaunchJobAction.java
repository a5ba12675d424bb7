/*
 * Launches a NavigateToLatePostAfterDelay coroutine in the captured scope, built from the captured
 * NavController and challenge UUID, and returns Unit at once without waiting for it.
 */
package app.challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchJobAction extends Lambda implements Function0 {
    public final String $challengeUUID;
    public final NavController $navController;
    public final CoroutineScope $scope;

    public LaunchJobAction(CoroutineScope coroutineScope, NavController navController, String str) {
        super(0);
        this.$scope = coroutineScope;
        this.$navController = navController;
        this.$challengeUUID = str;
    }

    @Override
    public final Object invoke() {
        // The coroutine inherits the scope's context and is scheduled at once in default mode, so
        // cancelling the scope also cancels it.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NavigateToLatePostAfterDelay(this.$navController, this.$challengeUUID, null));
        return Unit.INSTANCE;
    }
}
