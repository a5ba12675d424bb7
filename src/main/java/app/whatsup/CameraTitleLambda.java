package app.whatsup;

import material.TextBlock;
import material.ThemeLocals;
import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.g_2;

import app.ui.theme.AppColors;

import graphics.style.DrawMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextStyle;

/**
 * Composable body for the camera title: localized text drawn in the theme colour with the current
 * typography style.
 */
public final class CameraTitleLambda extends Lambda implements Function2 {

    public static final CameraTitleLambda instance = new CameraTitleLambda(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int i = ((Number) p2).intValue();

        // Skips work when the caller reports no change and the composer allows skipping.
        if ((i & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = StringResources_androidKt.stringResource(2131886811, composer);
            long color = AppColors.textColor;
            FillElement fillElement = g_2.a;

            // The style is read from the theme at composition time, so a change of theme restyles
            // the title.
            TextStyle textStyle = ((Typography) composer.consume(ThemeLocals.localTypography)).textStyle;

            // The last three ints are the changed flags and the default mask, so every argument
            // passed as zero or null takes its default.
            TextBlock.text(
                    title,
                    fillElement,
                    color,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    new DrawMode(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    0x1B0,
                    0,
                    65016
            );
        }

        return Unit.INSTANCE;
    }

    public CameraTitleLambda(int arity) {
        super(arity);
    }
}
