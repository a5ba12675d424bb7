/*
 * Composable body that obtains a SharePhotoScreenViewModel from the composer's view model store
 * and writes it, as a Result, into the shared ObjectRef. The holder is the lambda's only output.
 */
package app.compose.navgraph;

import androidx.compose.runtime.Composer;
import kotlin.Result;
import app.coroutine.ResultBox;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sharephoto.SharePhotoScreenViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ResolveSharePhotoStateLambda extends Lambda implements Function2 {
    public final /* synthetic */ ObjectRef resultHolder;

    public ResolveSharePhotoStateLambda(ObjectRef objectRef) {
        super(2);
        this.resultHolder = objectRef;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A skipped run writes nothing, so the holder still carries the value it held before this
        // call.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object failure;
            // If viewModel throws, the Throwable is captured as a failed Result rather than thrown
            // out of composition.
            try {
                Result.Companion companion = Result.Companion;
                failure = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(SharePhotoScreenViewModel.class, null, null, null, null, composer, 0, 30);
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                failure = ResultKt.createFailure(th);
            }
            // The view model or the failure is passed through ResultBox.boxResult and the returned
            // object becomes the holder's element.
            this.resultHolder.element = (Result) ResultBox.boxResult(failure);
        }
        return Unit.INSTANCE;
    }
}
