/*
 * Zero-argument lambda that runs the wrapped block and returns Unit, whatever the block returns.
 */
package app.ui.button;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallbackCaller extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function0<Unit> block;

    public UnitCallbackCaller(Function0<Unit> block) {
        super(0);
        this.block = block;
    }

    @Override
    public final Object invoke() {
        // An exception from block is not caught and reaches the caller.
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
