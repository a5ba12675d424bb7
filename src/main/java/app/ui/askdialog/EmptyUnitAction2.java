/*
 * Separate shared no-op zero-argument callback that returns Unit. Its instance is a distinct
 * object from EmptyUnitAction.INSTANCE.
 */
package app.ui.askdialog;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitAction2 extends Lambda implements Function0 {
    public static final EmptyUnitAction2 INSTANCE = new EmptyUnitAction2(0);

    public EmptyUnitAction2(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
