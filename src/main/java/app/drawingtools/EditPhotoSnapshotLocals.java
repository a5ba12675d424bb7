package app.drawingtools;

import compose.CompositionProviderKt;
import compose.ProvidableLocal;

import org.jetbrains.annotations.NotNull;

public final class EditPhotoSnapshotLocals {

    @NotNull
    public static final ProvidableLocal editPhotoSnapshotController = CompositionProviderKt.localOf(EditPhotoSnapshotFallback.instance);
}
