/*
 * Default value factory for photoUIEventAlt; invoke always throws IllegalStateException, with the
 * same message text as PhotoUIEventFallback, so only the stack trace tells which local was read.
 */
package app.drawingtools;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PhotoUIEventAltFallback extends Lambda implements Function0 {

    public static final PhotoUIEventAltFallback instance = new PhotoUIEventAltFallback(0);

    public PhotoUIEventAltFallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("No LocalPhotoUIEvent provided.".toString());
    }
}
