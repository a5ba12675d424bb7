/*
 * Draws PlaceholderContentAlt as a shared singleton composable lambda, or skips the group when the
 * change flags allow it.
 */
package app.challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderComposableB extends Lambda implements Function2 {
    public static final PlaceholderComposableB INSTANCE = new PlaceholderComposableB(2);

    public PlaceholderComposableB(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the masked flags are exactly 2 and the composer is skipping; flags 0
        // give 0 and always draw.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trailing 1 marks the first argument as defaulted, matching the null passed for
            // it.
            ChallengeTimelinePlaceholdersKt.PlaceholderContentAlt(null, composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
