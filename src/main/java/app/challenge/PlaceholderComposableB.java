package app.challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Same as placeholder A, but it renders the alternative placeholder content.
 */
public final class PlaceholderComposableB extends ue.m_2 implements Function2 {
    public static final PlaceholderComposableB INSTANCE = new PlaceholderComposableB(2);

    public PlaceholderComposableB(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G0.l_2 composer = (G0.l_2) obj;
        // The same skip test applies: masked changed bits equal to 2 plus a skipping composer emit
        // nothing.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.r()) {
            composer.w();
        } else {
            ChallengeTimelinePlaceholdersKt.PlaceholderContentAlt(null, composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
