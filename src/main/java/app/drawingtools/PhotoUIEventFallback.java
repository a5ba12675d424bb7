/*
 * Default value factory for the photoUIEvent composition local; invoke always throws
 * IllegalStateException when no LocalPhotoUIEventProps was provided.
 */
package app.drawingtools;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PhotoUIEventFallback extends Lambda implements Function0 {

    public static final PhotoUIEventFallback instance = new PhotoUIEventFallback(0);

    public PhotoUIEventFallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("No LocalPhotoUIEvent provided.".toString());
    }
}
