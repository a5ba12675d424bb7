/*
 * Composable body that obtains a QRCodeScannerViewModel from the composer's view model store and
 * writes it, as a Result, into the shared ObjectRef. The holder is the lambda's only output.
 */
package app.compose.navgraph;

import androidx.compose.runtime.Composer;
import app.friend.viewmodel.QRCodeScannerViewModel;
import kotlin.Result;
import app.coroutine.ResultBox;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ResolveQrScannerLambda extends Lambda implements Function2 {
    public final /* synthetic */ ObjectRef resultHolder;

    public ResolveQrScannerLambda(ObjectRef objectRef) {
        super(2);
        this.resultHolder = objectRef;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the body is skipped, resultHolder keeps its earlier element, because nothing writes
        // to it on that path.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object failure;
            // Resolution failures of any Throwable type are turned into a failed Result and do not
            // escape this lambda.
            try {
                Result.Companion companion = Result.Companion;
                failure = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(QRCodeScannerViewModel.class, null, null, null, null, composer, 0, 30);
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                failure = ResultKt.createFailure(th);
            }
            // Both outcomes are passed through ResultBox.boxResult and stored in the holder, so
            // the caller reads a Result either way.
            this.resultHolder.element = (Result) ResultBox.boxResult(failure);
        }
        return Unit.INSTANCE;
    }
}
