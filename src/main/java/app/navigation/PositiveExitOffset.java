/*
 * Offset function that ignores the width it receives and answers 1000 px; with
 * slideOutHorizontally, content leaves toward the right.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PositiveExitOffset extends Lambda implements Function1 {

    public static final PositiveExitOffset INSTANCE = new PositiveExitOffset(1);

    public PositiveExitOffset(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return 1000;
    }
}
