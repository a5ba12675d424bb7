/*
 * Composable body that obtains a CameraViewModel from the composer's view model store and writes
 * it, as a Result, into the shared ObjectRef. The holder is the lambda's only output.
 */
package app.compose.navgraph;

import androidx.compose.runtime.Composer;
import app.camera.viewmodel.CameraViewModel;
import kotlin.Result;
import app.coroutine.ResultBox;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ResolveCameraViewModelLambda extends Lambda implements Function2 {
    public final /* synthetic */ ObjectRef resultHolder;

    public ResolveCameraViewModelLambda(ObjectRef objectRef) {
        super(2);
        this.resultHolder = objectRef;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A skipped run leaves resultHolder as it was, so its element holds the value set by an
        // earlier run or its starting value.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object failure;
            // A Throwable raised while resolving the view model becomes a failed Result instead of
            // propagating out of composition.
            try {
                Result.Companion companion = Result.Companion;
                failure = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(CameraViewModel.class, null, null, null, null, composer, 0, 30);
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                failure = ResultKt.createFailure(th);
            }
            // Success and failure take the same path: each is passed through ResultBox.boxResult
            // and stored in the holder as a Result.
            this.resultHolder.element = (Result) ResultBox.boxResult(failure);
        }
        return Unit.INSTANCE;
    }
}
