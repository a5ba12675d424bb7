/*
 * Composable lambda with no content: apart from the usual skip check, it only returns Unit.
 */
package sharephoto2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

public final class EmptyComposable extends Lambda implements Function2 {

    /**
     * Shared instance; arity 2 matches the Composer and change-flags arguments.
     */
    public static final EmptyComposable INSTANCE = new EmptyComposable(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public EmptyComposable(int i) {
        super(i);
    }

}
