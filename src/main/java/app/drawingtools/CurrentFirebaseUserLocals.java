/*
 * Declares a static composition local typed to LocalCurrentFirebaseUserProps; a value must be
 * provided above every reader, or CurrentFirebaseUserFallback throws.
 */
package app.drawingtools;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class CurrentFirebaseUserLocals {

    @NotNull
    public static final ProvidableCompositionLocal<LocalCurrentFirebaseUserProps> currentFirebaseUser = CompositionLocalKt.staticCompositionLocalOf(CurrentFirebaseUserFallback.instance);
}
