/*
 * Supplier that returns the camera view model's state field on each call. A caller therefore sees
 * the value current at the moment of the call, not the one present when the lambda was built.
 */
package app.compose.navgraph;

import app.camera.viewmodel.CameraViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReadStateLambda extends Lambda<CameraViewModel.CameraUiEffect> implements Function0<CameraViewModel.CameraUiEffect> {
    public final /* synthetic */ CameraViewModel source;

    public ReadStateLambda(CameraViewModel cameraViewModel) {
        super(0);
        this.source = cameraViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final CameraViewModel.CameraUiEffect invoke() {
        return this.source.state;
    }
}
