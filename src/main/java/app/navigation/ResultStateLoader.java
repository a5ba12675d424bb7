package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import permissions.viewmodel.PrivateViewModel;

/**
 * Composable lambda that resolves the PrivateViewModel and stores the outcome, success or failure,
 * in stateHolder.element.
 */
public final class ResultStateLoader extends kotlin.jvm.internal.Lambda implements Function2 {
    public final kotlin.jvm.internal.Ref.ObjectRef stateHolder;

    public ResultStateLoader(kotlin.jvm.internal.Ref.ObjectRef stateHolder) {
        super(2);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer;
        Object result;
        composer = (androidx.compose.runtime.Composer) p1;
        // When the change flags show nothing new and the composer can skip, the body is skipped
        // and stateHolder is left as it was.
        if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Resolve the view model, keeping any failure as a failed result
            try {
                kotlin.Result.Companion companion3 = kotlin.Result.Companion;
                result = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(PrivateViewModel.class, null, null, null, null, composer, 0, 30);
            } catch (Throwable th2) {
                kotlin.Result.Companion companion = kotlin.Result.Companion;
                result = kotlin.ResultKt.createFailure(th2);
            }
            kotlin.Result kResult = (kotlin.Result) app.coroutine.ResultBox.boxResult(result);
            // A failure is wrapped instead of rethrown, so readers of stateHolder.element must check for
            // a failed result.
            stateHolder.element = kResult;
        }

        return Unit.INSTANCE;
    }
}
