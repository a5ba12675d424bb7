/*
 * Draws the rounded info icon, labelled "Info", as a composable lambda. The icon gets size 48
 * through DpModifiers.size and the theme's icon tint, and drawing is skipped when nothing changed.
 */
package app.components;

import app.layout.DpModifiers;
import androidx.compose.ui.Modifier;

import app.ui.theme.AppColors;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.material.button.Icon;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.InfoKt;

public final class InfoIconLambda extends Lambda implements Function2 {

    /**
     * The lambda captures nothing, so one instance is shared; InfoIconComposableCache wraps this
     * instance.
     */
    public static final InfoIconLambda instance = new InfoIconLambda(2);

    public InfoIconLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // With mask 11 (binary 1011), the result equals 2 only when bit 1 is set and bits 0 and 3
        // are clear. The icon is skipped only then, and only if the composer allows skipping.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The rounded info icon; the icon library builds it once and caches it.
            ImageVector imageVector = InfoKt.getInfo(Icons.Rounded.INSTANCE);
            Icon.draw(imageVector, "Info", DpModifiers.size(Modifier.Companion, 48), AppColors.getIconTint(), composer, 3504, 0);
        }
        return Unit.INSTANCE;
    }
}
