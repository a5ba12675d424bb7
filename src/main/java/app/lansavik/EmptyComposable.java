/*
 * A composable body that renders nothing. A single shared INSTANCE is wrapped by
 * EmptyComposableHolder.
 */
package app.lansavik;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyComposable extends Lambda implements Function2 {
    public static final EmptyComposable INSTANCE = new EmptyComposable(2);

    public EmptyComposable(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The skip check only lets the runtime skip this empty group. When the check fails,
        // nothing is emitted anyway.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
