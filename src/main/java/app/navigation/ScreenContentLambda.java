/*
 * Re-runs MainScreen with a captured PrivateViewModel: invoking it with a Composer passes the same
 * view model, the stored change flags with 1 ORed in and passed through updateChangedFlags, and
 * the stored $$default value unchanged.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import permissions.viewmodel.PrivateViewModel;

public final class ScreenContentLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final PrivateViewModel $viewModel;
    public final int $$changed;
    /**
     * Passed through as is, unlike $$changed, which is altered before each call.
     */
    public final int $$default;

    public ScreenContentLambda(PrivateViewModel viewModel, int changed, int i) {
        super(2);
        this.$viewModel = viewModel;
        this.$$changed = changed;
        this.$$default = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer;
        composer = (androidx.compose.runtime.Composer) p1;
        ((Number)p2).intValue();
        RootNavigationHostKt.MainScreen($viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }
}
