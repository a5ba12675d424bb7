/*
 * Zero-argument callback that fetches a CameraUiEffect from the captured supplier on every call
 * and dispatches CameraEvent.Request to it.
 */
package camera.screen;

import app.camera.viewmodel.CameraViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SendRequestAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<CameraViewModel.CameraUiEffect> $onClick;

    public SendRequestAction(Function0<CameraViewModel.CameraUiEffect> function0) {
        super(0);
        this.$onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        // The supplier is called on each invocation rather than once at construction, and its
        // result receives the event.
        this.$onClick.invoke().dispatch(CameraViewModel.CameraEvent.Request.INSTANCE);
    }
}
