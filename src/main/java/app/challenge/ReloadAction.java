package app.challenge;

import app.helpers.NavigationExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Resets navigation by popping back to the start destination.
 */
public final class ReloadAction extends ue.m_2 implements Function0 {
    public final m4.y_2 $navController;

    public ReloadAction(m4.y_2 navController) {
        super(0);
        this.$navController = navController;
    }

    @Override
    public final Object invoke() {
        NavigationExtensionsKt.popToStartDestination(this.$navController);
        return Unit.INSTANCE;
    }
}
