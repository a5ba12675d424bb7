package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import permissions.viewmodel.PrivateViewModel;

/**
 * Same behaviour as ResultStateLoader: it resolves the PrivateViewModel and keeps either the value
 * or the caught throwable in stateHolder.element.
 */
public final class ResultStateLoaderAlt extends kotlin.jvm.internal.Lambda implements Function2 {
    public final kotlin.jvm.internal.Ref.ObjectRef stateHolder;

    public ResultStateLoaderAlt(kotlin.jvm.internal.Ref.ObjectRef stateHolder) {
        super(2);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer;
        Object result;
        composer = (androidx.compose.runtime.Composer) p1;
        // Skipping leaves the previously stored result untouched.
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
            stateHolder.element = kResult;
        }

        return Unit.INSTANCE;
    }
}
