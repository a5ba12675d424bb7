/*
 * Composable body that obtains a SharePhotoScreenViewModel from the composer's view model store
 * and reports it as a Result. The shared ObjectRef is its only output: after a run that is not
 * skipped, element holds the boxed Result.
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

public final class ResolveAsyncSharePhotoLambda extends Lambda implements Function2 {
    public final /* synthetic */ ObjectRef resultHolder;

    public ResolveAsyncSharePhotoLambda(ObjectRef objectRef) {
        super(2);
        this.resultHolder = objectRef;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When composition skips this body, resultHolder is not touched, so it keeps whatever
        // value it held before.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object failure;
            // Any Throwable from viewModel is caught and turned into a failed Result, so it does
            // not escape the composition.
            try {
                Result.Companion companion = Result.Companion;
                failure = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(SharePhotoScreenViewModel.class, null, null, null, null, composer, 0, 30);
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                failure = ResultKt.createFailure(th);
            }
            // The view model or the failure goes through ResultBox.boxResult, and the returned
            // object is stored in the holder as a Result.
            this.resultHolder.element = (Result) ResultBox.boxResult(failure);
        }
        return Unit.INSTANCE;
    }
}
