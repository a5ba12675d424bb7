/*
 * Declares two independent static composition locals, one typed to LocalPhotoUIEventProps and one
 * to LocalPhotoDownloadActionProps; each must be provided on its own, since each fallback throws
 * when read.
 */
package app.drawingtools;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class PhotoUILocals {

    @NotNull
    public static final ProvidableCompositionLocal<LocalPhotoUIEventProps> photoUIEvent = CompositionLocalKt.staticCompositionLocalOf(PhotoUIEventFallback.instance);

    @NotNull
    public static final ProvidableCompositionLocal<LocalPhotoDownloadActionProps> photoUIEventAlt = CompositionLocalKt.staticCompositionLocalOf(PhotoUIEventAltFallback.instance);
}
