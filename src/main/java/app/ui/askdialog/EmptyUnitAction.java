/*
 * No-op callback that captures nothing and returns Unit. It is exposed as one shared instance, so
 * every use reuses the same object.
 */
package app.ui.askdialog;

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
