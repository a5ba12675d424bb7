package app.drawingtools;

import compose.CompositionProviderKt;
import compose.ProvidableLocal;

import org.jetbrains.annotations.NotNull;

public final class SharedHiltViewModelKeyLocals {

    @NotNull
    public static final ProvidableLocal sharedHiltViewModelKey = CompositionProviderKt.localOf(SharedHiltViewModelKeyFallback.instance);
}
