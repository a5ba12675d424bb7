/*
 * No-argument callback that first calls resetState on the captured TargetCustomizeWidgetViewModel
 * and then navigates back with the captured NavController. Because of that order, the reset has
 * run before navigateBack is called. It returns Unit directly.
 */
package app.compose.navgraph;

import circle.viewmodel.TargetCustomizeWidgetViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import app.helpers.NavigationExtensionsKt;
import kotlin.jvm.internal.Lambda;

public final class RefreshAndCloseAction extends Lambda<Unit> implements Function0<Unit> {
    public final TargetCustomizeWidgetViewModel $refreshable;
    public final NavController $navigator;

    public RefreshAndCloseAction(TargetCustomizeWidgetViewModel targetCustomizeWidgetViewModel, NavController navController) {
        super(0);
        this.$refreshable = targetCustomizeWidgetViewModel;
        this.$navigator = navController;
    }

    @Override
    public final Unit invoke() {
        this.$refreshable.resetState();
        NavigationExtensionsKt.navigateBack(this.$navigator);
        return Unit.INSTANCE;
    }
}
