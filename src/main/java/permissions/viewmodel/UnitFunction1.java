/*
 * A shared one-argument function object that ignores its argument and returns Unit; INSTANCE is
 * built with arity 1.
 */
package permissions.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class UnitFunction1 extends Lambda implements Function1{
    public static final UnitFunction1 INSTANCE = new UnitFunction1(1);

    public UnitFunction1(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
