/*
 * Exit action for the QR scanner. It sets the scan result to None, resets the view model's state,
 * then pops the NavController back to its start destination.
 */
package app.compose.navgraph;

import app.helpers.NavigationExtensionsKt;
import app.friend.viewmodel.QRCodeScannerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.qrcode.ScanResult;
import kotlin.jvm.internal.Lambda;

public final class ResetAndExitAction extends Lambda<Unit> implements Function0<Unit> {
    public final /* synthetic */ androidx.navigation.NavController navigator;
    public final /* synthetic */ QRCodeScannerViewModel viewModel;

    public ResetAndExitAction(QRCodeScannerViewModel qRCodeScannerViewModel, androidx.navigation.NavController navController) {
        super(0);
        this.viewModel = qRCodeScannerViewModel;
        this.navigator = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Both view model updates run before navigation, so they have already been applied when
        // the screen is left.
        this.viewModel.updateScanResult(ScanResult.None.INSTANCE);
        this.viewModel.resetState();
        NavigationExtensionsKt.popToStartDestination(this.navigator);
        return Unit.INSTANCE;
    }
}
