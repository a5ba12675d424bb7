/*
 * No-op zero-argument callback that returns Unit, shared through one instance. It fits wherever a
 * callback is required but nothing should happen.
 */
package app.friend.following;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitAction extends Lambda implements Function0 {
    public static final EmptyUnitAction INSTANCE = new EmptyUnitAction(0);

    public EmptyUnitAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

}
