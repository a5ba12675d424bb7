/*
 * Zero-argument function that does nothing and returns Unit.INSTANCE; one static instance serves
 * as a placeholder action.
 */
package app.whatsup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpUnitAction extends Lambda implements Function0 {

    public static final NoOpUnitAction instance = new NoOpUnitAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpUnitAction(int arity) {
        super(arity);
    }
}
