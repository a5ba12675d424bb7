package app.drawingtools;

import compose.CompositionProviderKt;
import compose.ProvidableLocal;

import org.jetbrains.annotations.NotNull;

public final class IsBottomSheetLocals {

    @NotNull
    public static final ProvidableLocal isBottomSheet = CompositionProviderKt.localOf(IsBottomSheetFallback.instance);
}
