package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import permissions.viewmodel.PrivateViewModel;

/**
 * Same behaviour as ResultStateLoader: it resolves the PrivateViewModel and keeps either the value
 * or the caught throwable in stateHolder.b.
 */
public final class ResultStateLoaderAlt extends ue.m_2 implements Function2 {
    public final ue.E_2 stateHolder;

    public ResultStateLoaderAlt(ue.E_2 stateHolder) {
        super(2);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        G0.l_2 composer;
        Object result;
        composer = (G0.l_2) p1;
        // Skipping leaves the previously stored result untouched.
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
            stateHolder.b = kResult;
        }

        return Unit.a;
    }
}
