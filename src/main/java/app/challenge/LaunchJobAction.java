package app.challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Starts, in the given scope, a coroutine that navigates to the late post screen after a delay.
 */
public final class LaunchJobAction extends ue.m_2 implements Function0 {
    public final String $challengeUUID;
    public final m4.y_2 $navController;
    public final De.K_2 $scope;

    public LaunchJobAction(De.K_2 coroutineScope, m4.y_2 navController, String str) {
        super(0);
        this.$scope = coroutineScope;
        this.$navController = navController;
        this.$challengeUUID = str;
    }

    @Override
    public final Object invoke() {
        // The call returns at once; navigation happens later, inside the launched coroutine.
        De.h_2.b(this.$scope, null, null, new NavigateToLatePostAfterDelay(this.$navController, this.$challengeUUID, null), 3);
        return Unit.INSTANCE;
    }
}
