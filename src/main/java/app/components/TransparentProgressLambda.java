/*
 * Composable lambda that shows LoadingPlaceholders.loadingBar with an empty modifier, a zero color
 * and the theme's progress bar size. It skips drawing when nothing changed.
 */
package app.components;

import app.ui.theme.IconResources;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class TransparentProgressLambda extends Lambda implements Function2 {

    /**
     * The lambda captures nothing, so one shared instance is used; ProgressBarComposableCache
     * wraps it.
     */
    public static final TransparentProgressLambda instance = new TransparentProgressLambda(2);

    public TransparentProgressLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Mask 11 is binary 1011, so drawing is skipped only when bit 1 is set, bits 0 and 3 are
        // clear, and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Color(0) packs the ARGB int 0, whose alpha is zero, so the bar is fully transparent.
            LoadingPlaceholders.loadingBar(Modifier.Companion, ColorKt.Color(0), IconResources.getProgressBarSize(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
