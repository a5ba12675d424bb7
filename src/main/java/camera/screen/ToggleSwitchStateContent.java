/*
 * Composable lambda that renders CameraScreenBodyKt.CameraScreenBody from the captured UI state,
 * action supplier and five booleans, plus one flag computed from the state at call time.
 */
package camera.screen;

import app.camera.viewmodel.CameraViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ToggleSwitchStateContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final boolean $enabled;
    public final boolean $expanded;
    public final boolean $focused;
    public final Function0<CameraViewModel.CameraUiEffect> $onAction;
    public final boolean $pressed;
    public final CameraViewModel.CameraUiState $state;
    public final boolean $visible;

    /**
     * The five booleans map in order to enabled, visible, expanded, focused and pressed, and reach
     * CameraScreenBody in that same order.
     */
    public ToggleSwitchStateContent(CameraViewModel.CameraUiState cameraUiState, Function0<CameraViewModel.CameraUiEffect> function0, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        super(2);
        this.$state = cameraUiState;
        this.$onAction = function0;
        this.$enabled = z;
        this.$visible = z2;
        this.$expanded = z3;
        this.$focused = z4;
        this.$pressed = z5;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer $composer, Integer $changed) {
        invoke($composer, $changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Calls skipToGroupEnd only when ($changed & 11) == 2 and the composer is skipping;
        // otherwise the body is composed.
        if ((($changed & 11) == 2 && $composer.getSkipping()) ? false : true) {
            CameraViewModel.CameraUiState cameraUiState = this.$state;
            // The last boolean is true only when both previewUri and thumbnailUri are non-null; if
            // either is null it is false.
            CameraScreenBodyKt.CameraScreenBody(cameraUiState, this.$onAction, this.$enabled, this.$visible, this.$expanded, this.$focused, this.$pressed, cameraUiState.previewUri != null && this.$state.thumbnailUri != null, $composer, 8);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
