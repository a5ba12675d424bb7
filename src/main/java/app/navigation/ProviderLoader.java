package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import login.PhoneLoginViewModel;

import ge.Result;
import ge.ResultKt;

import G0.Composer;

import ue.Lambda;
import ue.ObjectRef;

public final class ProviderLoader extends Lambda implements Function2 {

    public final ObjectRef resultRef;

    public ProviderLoader(ObjectRef resultRef) {
        super(2);
        this.resultRef = resultRef;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object value;
        Composer composer = (Composer) obj;
        // Bits 11 masked to 2 means no changed inputs; skip recomposition only when the composer
        // allows skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Any Throwable from obtaining the view model is captured as a failed Result instead
            // of propagating.
            try {
                Result.Companion companion = Result.Companion;
                value = f3.b_2.b(PhoneLoginViewModel.class, null, null, null, composer, 30);
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                value = ResultKt.createFailure(th);
            }
            // Stored in either case, so readers of resultRef must check for failure.
            this.resultRef.element = new Result<>(value);
        }
        return Unit.INSTANCE;
    }
}
