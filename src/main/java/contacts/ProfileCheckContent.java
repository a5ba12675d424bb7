package contacts;

import app.drawing.text.DispatchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Search icon content whose action is remembered per profile state instance.
 */
public final class ProfileCheckContent extends Lambda implements Function2 {
    public final e6.o_2 profileState;

    public ProfileCheckContent(e6.k_2 profileStateImpl) {
        super(2);
        this.profileState = profileStateImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G0.l_2 composer = (G0.l_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.r()) {
            composer.w();
        } else {
            composer.e(156090880);
            e6.o_2 profileState = this.profileState;
            boolean changed = composer.I(profileState);
            // The empty sentinel means nothing is stored yet, so the action is created on first
            // composition.
            Object rememberedValue = composer.f();
            // Recreate the remembered action only when the state instance changes.
            if (changed || rememberedValue == G0.l_2.a_2.a) {
                rememberedValue = new DispatchLambda(profileState, 1);
                composer.B(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.F();
            // Zero flags and mask pass an explicit action, so the default no-op is not used.
            SearchIconDialogKt.SearchIconDialog(0, 0, composer, function0);
        }
        return Unit.INSTANCE;
    }
}
