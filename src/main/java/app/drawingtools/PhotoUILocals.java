package app.drawingtools;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class PhotoUILocals {

    @NotNull
    public static final ProvidableCompositionLocal photoUIEvent = CompositionLocalKt.staticCompositionLocalOf(PhotoUIEventFallback.instance);

    @NotNull
    public static final ProvidableCompositionLocal photoUIEventAlt = CompositionLocalKt.staticCompositionLocalOf(PhotoUIEventAltFallback.instance);
}
