package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import permissions.viewmodel.PrivateViewModel;

/**
 * Composable lambda that resolves the PrivateViewModel and stores the outcome, success or failure,
 * in stateHolder.b.
 */
public final class ResultStateLoader extends ue.m_2 implements Function2 {
    public final ue.E_2 stateHolder;

    public ResultStateLoader(ue.E_2 stateHolder) {
        super(2);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        G0.l_2 composer;
        Object result;
        composer = (G0.l_2) p1;
        // When the change flags show nothing new and the composer can skip, the body is skipped
        // and stateHolder is left as it was.
        if ((((Number) p2).intValue() & 11) == 2 && composer.r()) {
            composer.w();
        } else {
            // Resolve the view model, keeping any failure as a failed result
            try {
                ge.k_2.a_2 companion3 = ge.k_2.c;
                result = f3.b_2.b(PrivateViewModel.class, null, null, null, composer, 30);
            } catch (Throwable th2) {
                ge.k_2.a_2 companion = ge.k_2.c;
                result = ge.l_2.a(th2);
            }
            ge.k_2 kResult = new ge.k_2<>(result);
            // A failure is wrapped instead of rethrown, so readers of stateHolder.b must check for
            // a failed result.
            stateHolder.b = kResult;
        }

        return Unit.a;
    }
}
