/*
 * Default value factory for the isBottomSheet composition local; invoke always throws
 * IllegalStateException rather than assuming a Boolean default.
 */
package app.drawingtools;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class IsBottomSheetFallback extends Lambda implements Function0 {

    public static final IsBottomSheetFallback instance = new IsBottomSheetFallback(0);

    public IsBottomSheetFallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("No LocalIsBottomSheet provided.".toString());
    }
}
