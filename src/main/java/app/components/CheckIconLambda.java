/*
 * Draws the filled check icon, labelled "Check", as a composable lambda that takes a Composer and
 * a changed mask, and skips drawing when nothing changed.
 */
package app.components;

import app.layout.DpModifiers;
import androidx.compose.ui.Modifier;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.theme.IconResources;
import app.material.button.Icon;

import androidx.compose.runtime.Composer;

public final class CheckIconLambda extends Lambda implements Function2 {

    /**
     * The lambda captures nothing, so one shared instance is enough; CheckIconComposableCache
     * wraps this instance.
     */
    public static final CheckIconLambda instance = new CheckIconLambda(2);

    public CheckIconLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Mask 11 is binary 1011, so the test is true only when bit 1 is set and bits 0 and 3 are
        // clear. Drawing is skipped only if that holds and the composer allows skipping; otherwise
        // the icon is drawn.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The icon is sized by IconResources.iconSize, and 0L is passed as the tint argument.
            Icon.draw(CheckKt.getCheck(Icons.Filled.INSTANCE), "Check", DpModifiers.size(Modifier.Companion, IconResources.getIconSize()), 0L, composer, 48, 8);
        }
        return Unit.INSTANCE;
    }
}
