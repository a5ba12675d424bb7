/*
 * Holds the untyped static composition local for the share-photo UI effect; reading it unprovided
 * throws through SharePhotoUIEffectFallback.
 */
package app.drawingtools;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class SharePhotoLocals {

    @NotNull
    public static final ProvidableCompositionLocal sharePhotoUIEffect = CompositionLocalKt.staticCompositionLocalOf(SharePhotoUIEffectFallback.instance);
}
