/*
 * Zero-argument callback that obtains a CameraUiEffect from the captured supplier and dispatches
 * Enable when the captured condition is true, or Disable when it is false.
 */
package camera.screen;

import app.camera.viewmodel.CameraViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConditionalActionSelector extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<CameraViewModel.CameraUiEffect> $action;
    public final boolean $condition;

    public ConditionalActionSelector(Function0 function0, boolean z) {
        super(0);
        this.$condition = z;
        this.$action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    /**
     * The condition is final, so every call sends the same event; the supplier is still invoked on
     * each call rather than once at construction.
     */
    public final void perform() {
        if (this.$condition) {
            this.$action.invoke().dispatch(CameraViewModel.CameraEvent.Enable.INSTANCE);
        } else {
            this.$action.invoke().dispatch(CameraViewModel.CameraEvent.Disable.INSTANCE);
        }
    }
}
