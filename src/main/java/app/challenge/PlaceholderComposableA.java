/*
 * Draws PlaceholderContent as a shared singleton composable lambda, or skips the group when the
 * change flags allow it.
 */
package app.challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderComposableA extends Lambda implements Function2 {
    public static final PlaceholderComposableA INSTANCE = new PlaceholderComposableA(2);

    public PlaceholderComposableA(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Example: flags 2 give 2 & 11 = 2, and a skipping composer skips; flags 3 set the force
        // bit, give 3, and draw.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ChallengeTimelinePlaceholdersKt.PlaceholderContent(null, composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
