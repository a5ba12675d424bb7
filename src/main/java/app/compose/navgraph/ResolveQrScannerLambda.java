package app.compose.navgraph;

import G0.Composer;
import app.friend.viewmodel.QRCodeScannerViewModel;
import ge.Result;
import ge.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ue.Lambda;
import ue.ObjectRef;

/**
 * Resolves a QRCodeScannerViewModel during composition and records success or the caught throwable
 * as a Result in the holder.
 */
public final class ResolveQrScannerLambda extends Lambda implements Function2 {
    public final /* synthetic */ ObjectRef resultHolder;

    public ResolveQrScannerLambda(ObjectRef objectRef) {
        super(2);
        this.resultHolder = objectRef;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bits 1 and 3 equal to 2 means no input changed, so a skipping composer jumps to the
        // group end.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object failure;
            try {
                Result.Companion companion = Result.Companion;
                failure = f3.b_2.b(QRCodeScannerViewModel.class, null, null, null, composer, 30);
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                failure = ResultKt.createFailure(th);
            }
            // Skipped passes leave the holder as it was.
            this.resultHolder.element = new Result<>(failure);
        }
        return Unit.INSTANCE;
    }
}
