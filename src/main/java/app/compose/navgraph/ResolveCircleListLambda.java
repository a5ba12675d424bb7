/*
 * Composable body that obtains a CircleListViewModel from the composer's view model store and
 * writes it, as a Result, into the shared ObjectRef. The holder is the lambda's only output.
 */
package app.compose.navgraph;

import androidx.compose.runtime.Composer;
import circle.viewmodel.CircleListViewModel;
import kotlin.Result;
import app.coroutine.ResultBox;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ResolveCircleListLambda extends Lambda implements Function2 {
    public final /* synthetic */ ObjectRef resultHolder;

    public ResolveCircleListLambda(ObjectRef objectRef) {
        super(2);
        this.resultHolder = objectRef;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // On a skipped recomposition the holder is not written, so any earlier value stays in it.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object failure;
            // Any Throwable from viewModel is caught here and recorded as a failed Result, so
            // composition carries on.
            try {
                Result.Companion companion = Result.Companion;
                failure = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(CircleListViewModel.class, null, null, null, null, composer, 0, 30);
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                failure = ResultKt.createFailure(th);
            }
            // The success value or the failure object is passed through ResultBox.boxResult and
            // the result is stored as the holder's element.
            this.resultHolder.element = (Result) ResultBox.boxResult(failure);
        }
        return Unit.INSTANCE;
    }
}
