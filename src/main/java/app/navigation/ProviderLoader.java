/*
 * Composable body that obtains the PhoneLoginViewModel and hands it back through a shared
 * reference instead of a return value, wrapped as a Kotlin Result so a failure is recorded rather
 * than thrown.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.login.PhoneLoginViewModel;

import kotlin.Result;
import app.coroutine.ResultBox;
import kotlin.ResultKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ProviderLoader extends Lambda implements Function2 {

    /**
     * Written only when the body actually composes; a skipped pass leaves the earlier value in
     * place.
     */
    public final ObjectRef resultRef;

    public ProviderLoader(ObjectRef resultRef) {
        super(2);
        this.resultRef = resultRef;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object value;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            try {
                Result.Companion companion = Result.Companion;
                value = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(PhoneLoginViewModel.class, null, null, null, null, composer, 0, 30);
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                value = ResultKt.createFailure(th);
            }
            this.resultRef.element = (Result) ResultBox.boxResult(value);
        }
        return Unit.INSTANCE;
    }
}
