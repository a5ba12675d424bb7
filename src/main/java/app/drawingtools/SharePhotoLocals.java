package app.drawingtools;

import compose.CompositionProviderKt;
import compose.ProvidableLocal;

import org.jetbrains.annotations.NotNull;

public final class SharePhotoLocals {

    @NotNull
    public static final ProvidableLocal sharePhotoUIEffect = CompositionProviderKt.localOf(SharePhotoUIEffectFallback.instance);
}
