/*
 * A composable body that resolves a TargetCustomizeWidgetViewModel during composition and stores
 * the outcome in the caller's ObjectRef as a Result. A lookup error is kept as a failure rather
 * than thrown.
 */
package app.lansavik;

import app.coroutine.ResultBox;

import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Result;
import kotlin.ResultKt;
import androidx.compose.runtime.Composer;
import circle.viewmodel.TargetCustomizeWidgetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProviderServiceComposable extends Lambda implements Function2 {
    public final ObjectRef<Result<TargetCustomizeWidgetViewModel>> resultRef;

    public ProviderServiceComposable(ObjectRef<Result<TargetCustomizeWidgetViewModel>> objectRef) {
        super(2);
        this.resultRef = objectRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object value;
            // Every Throwable is captured, including errors raised by the view-model lookup
            // itself, and becomes a failure value through createFailure.
            try {
                Result.Companion companion = Result.Companion;
                value = ViewModelKt.viewModel(TargetCustomizeWidgetViewModel.class, null, null, null, null, composer, 0, 30);
            } catch (Throwable e) {
                Result.Companion companion2 = Result.Companion;
                value = ResultKt.createFailure(e);
            }
            Result result = (Result) ResultBox.boxResult(value);
            // The write happens only on a composing pass. A skipped pass leaves whatever Result,
            // or null, was stored before.
            this.resultRef.element = result;
        }
        return Unit.INSTANCE;
    }
}
