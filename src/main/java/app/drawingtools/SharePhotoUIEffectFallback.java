/*
 * Default value factory for the sharePhotoUIEffect composition local; invoke always throws
 * IllegalStateException, so a read with nothing provided fails at once.
 */
package app.drawingtools;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SharePhotoUIEffectFallback extends Lambda implements Function0 {

    public static final SharePhotoUIEffectFallback instance = new SharePhotoUIEffectFallback(0);

    public SharePhotoUIEffectFallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("No LocalSharePhotoUIEffect provided.".toString());
    }
}
