package app.challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable that shows the placeholder content unless composition can be skipped.
 */
public final class PlaceholderComposableA extends ue.m_2 implements Function2 {
    public static final PlaceholderComposableA INSTANCE = new PlaceholderComposableA(2);

    public PlaceholderComposableA(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G0.l_2 composer = (G0.l_2) obj;
        // Masked bits equal to 2 mean no argument changed; when the composer also allows skipping,
        // nothing is emitted.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.r()) {
            composer.w();
        } else {
            ChallengeTimelinePlaceholdersKt.PlaceholderContent(null, composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
