/*
 * Zero-argument callback that asks the captured supplier for a CameraUiEffect each time it runs
 * and dispatches CameraEvent.Secondary to that effect.
 */
package camera.screen;

import app.camera.viewmodel.CameraViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SendSecondaryAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<CameraViewModel.CameraUiEffect> $action;

    public SendSecondaryAction(Function0<CameraViewModel.CameraUiEffect> function0) {
        super(0);
        this.$action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        // No condition is checked, so every invocation sends the event once.
        this.$action.invoke().dispatch(CameraViewModel.CameraEvent.Secondary.INSTANCE);
    }
}
