/*
 * Offset function that discards the size it receives and answers -1000 px; with
 * slideOutVertically, content leaves upward whatever its height.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NegativeSlideExitOffset extends Lambda implements Function1 {

    public static final NegativeSlideExitOffset INSTANCE = new NegativeSlideExitOffset(1);

    public NegativeSlideExitOffset(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return -1000;
    }
}
