package app.drawingtools;

import compose.CompositionProviderKt;
import compose.ProvidableLocal;

import org.jetbrains.annotations.NotNull;

public final class CurrentFirebaseUserLocals {

    @NotNull
    public static final ProvidableLocal currentFirebaseUser = CompositionProviderKt.localOf(CurrentFirebaseUserFallback.instance);
}
