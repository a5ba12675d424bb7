/*
 * Draws the screen body by calling SharePhotoCurrentLocationText with its first three arguments
 * null, unless recomposition can be skipped. It captures no state, so a single static instance
 * serves every caller.
 */
package app.drawing2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sharephoto2.SharePhotoCurrentLocationTextKt;

import kotlin.jvm.internal.Lambda;

public final class ScreenContentLambda extends Lambda implements Function2 {

    public static final ScreenContentLambda instance = new ScreenContentLambda(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int i = ((Number) p2).intValue();

        // Worked example: flags 2 give 2 & 0xB = 2, so the body is skipped if the composer is
        // skipping; flags 3 or 10 give 3 or 10, so the text is composed again.
        if ((i & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SharePhotoCurrentLocationTextKt.SharePhotoCurrentLocationText(
                    null,
                    null,
                    null,
                    composer,
                    0,
                    7
            );
        }

        return Unit.INSTANCE;
    }

    public ScreenContentLambda(int arity) {
        super(arity);
    }
}
