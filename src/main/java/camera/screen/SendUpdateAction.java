/*
 * Zero-argument callback that, on each call, gets a CameraUiEffect from the captured supplier and
 * dispatches CameraEvent.Update to it.
 */
package camera.screen;

import app.camera.viewmodel.CameraViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SendUpdateAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<CameraViewModel.CameraUiEffect> $action;

    public SendUpdateAction(Function0<CameraViewModel.CameraUiEffect> function0) {
        super(0);
        this.$action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        // The supplier runs first, and its returned effect receives a single Update event.
        this.$action.invoke().dispatch(CameraViewModel.CameraEvent.Update.INSTANCE);
    }
}
