/*
 * Dismiss action for the camera. Each call fetches the current CameraUiEffect from sheetProvider
 * and sends it CameraEvent.Dismiss. Because the provider is read at call time, the event goes to
 * whichever effect object is current then.
 */
package app.compose.navgraph;

import app.camera.viewmodel.CameraViewModel.CameraEvent;
import app.camera.viewmodel.CameraViewModel.CameraUiEffect;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SendIntentAction extends Lambda<Unit> implements Function0<Unit> {
    public final /* synthetic */ Function0 sheetProvider;

    public SendIntentAction(Function0 function0) {
        super(0);
        this.sheetProvider = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        ((CameraUiEffect) this.sheetProvider.invoke()).send(CameraEvent.Dismiss.INSTANCE);
        return Unit.INSTANCE;
    }
}
