/*
 * Composable lambda that forwards the captured UI state, action supplier, two booleans and a
 * change callback to CameraHeaderKt.CameraHeader, skipping the call when the flag test and the
 * composer allow it.
 */
package camera.screen;

import app.camera.viewmodel.CameraViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ToggleSwitchContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Function0<CameraViewModel.CameraUiEffect> $onAction;
    public final Function1<Boolean, Unit> $onChange;
    public final CameraViewModel.CameraUiState $state;
    public final boolean $visible;
    public final boolean enabled;

    public ToggleSwitchContent(CameraViewModel.CameraUiState cameraUiState, Function0<CameraViewModel.CameraUiEffect> function0, boolean z, boolean z2, Function1<? super Boolean, Unit> function1) {
        super(2);
        this.$state = cameraUiState;
        this.$onAction = function0;
        this.enabled = z;
        this.$visible = z2;
        this.$onChange = (Function1<Boolean, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer $composer, Integer $changed) {
        invoke($composer, $changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips only if ($changed & 11) == 2 and the composer is skipping; for $changed 0 the mask
        // gives 0, so the header is always drawn.
        if ((($changed & 11) == 2 && $composer.getSkipping()) ? false : true) {
            // Null is passed as the sixth argument, followed by the literal ints 8 and 32 as the
            // last two arguments.
            CameraHeaderKt.CameraHeader(this.$state, this.$onAction, this.enabled, this.$visible, this.$onChange, null, $composer, 8, 32);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
