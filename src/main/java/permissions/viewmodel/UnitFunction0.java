/*
 * A shared no-argument function object that does nothing and returns Unit; INSTANCE is built with
 * arity 0.
 */
package permissions.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnitFunction0 extends Lambda implements Function0{
    public static final UnitFunction0 INSTANCE = new UnitFunction0(0);

    public UnitFunction0(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
