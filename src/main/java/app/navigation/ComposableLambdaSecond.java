/*
 * Shared composable body that renders NavigationContent.secondaryContent, passing it null and the
 * flags 0 and 1.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

public final class ComposableLambdaSecond extends Lambda implements Function2 {

    public static final ComposableLambdaSecond INSTANCE = new ComposableLambdaSecond(2);

    public ComposableLambdaSecond(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips when the change flags in the second argument report no changed inputs and the
        // composer permits skipping; otherwise secondaryContent is composed again.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NavigationContent.secondaryContent(null, composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
