/*
 * Holds the untyped static composition local for the edit-photo snapshot controller; reading it
 * unprovided throws through EditPhotoSnapshotFallback.
 */
package app.drawingtools;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class EditPhotoSnapshotLocals {

    @NotNull
    public static final ProvidableCompositionLocal editPhotoSnapshotController = CompositionLocalKt.staticCompositionLocalOf(EditPhotoSnapshotFallback.instance);
}
