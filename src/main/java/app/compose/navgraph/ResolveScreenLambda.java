/*
 * Composable content lambda that obtains a CalendarDetailViewModel from composition and stores the
 * outcome in a shared ObjectRef. The outcome is either the view model or a Result failure holding
 * the caught Throwable. When recomposition can skip, the holder keeps its previous element.
 */
package app.compose.navgraph;

import androidx.compose.runtime.Composer;
import kotlin.Result;
import app.coroutine.ResultBox;
import kotlin.ResultKt;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import app.profile.viewmodel.CalendarDetailViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ResolveScreenLambda extends Lambda implements Function2 {
    public final ObjectRef holder;

    public ResolveScreenLambda(ObjectRef holder) {
        super(2);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Skips only when the changed flags masked with 11 equal 2 and the composer allows
        // skipping. For example, flags 2 skip, while flags 3 mask to 3 and run the body.
        if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Resolve the view model and keep a failure as a Result instead of throwing
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                // Mask 30 (0b11110) lets the four null arguments after the class take their
                // defaults.
                result = ViewModelKt.viewModel(CalendarDetailViewModel.class, null, null, null, null, composer, 0, 30);
            } catch (Throwable e) {
                Result.Companion companion = Result.Companion;
                result = ResultKt.createFailure(e);
            }
            Result kResult = (Result) ResultBox.boxResult(result);
            holder.element = kResult;
        }
        return Unit.INSTANCE;
    }
}
