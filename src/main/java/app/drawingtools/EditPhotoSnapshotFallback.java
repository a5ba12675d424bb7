/*
 * Default value factory for the editPhotoSnapshotController composition local; invoke always
 * throws IllegalStateException, so a read with nothing provided fails at once.
 */
package app.drawingtools;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EditPhotoSnapshotFallback extends Lambda implements Function0 {

    public static final EditPhotoSnapshotFallback instance = new EditPhotoSnapshotFallback(0);

    public EditPhotoSnapshotFallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("No LocalEditPhotoSnapshotController provided.".toString());
    }
}
