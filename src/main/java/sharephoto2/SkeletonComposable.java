/*
 * Composable lambda that shows ChallengeScreenKt.ShareButton; one shared INSTANCE exists.
 */
package sharephoto2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.components.ChallengeScreenKt;
import kotlin.jvm.internal.Lambda;

public final class SkeletonComposable extends Lambda implements Function2 {

    public static final SkeletonComposable INSTANCE = new SkeletonComposable(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The null first argument comes with default mask 1, so ShareButton uses its own
            // default for that parameter.
            ChallengeScreenKt.ShareButton(null, composer, 0, 1);
        }
        return Unit.INSTANCE;
    }

    public SkeletonComposable(int i) {
        super(i);
    }

}
