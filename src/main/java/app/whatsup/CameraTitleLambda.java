/*
 * Draws the camera screen title: a string resource rendered full width in the theme text colour
 * with the bodyLarge style of the current Material typography. It captures nothing, so one static
 * instance is shared, and it skips drawing when the flags and composer allow it.
 */
package app.whatsup;

import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.ui.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextStyle;

public final class CameraTitleLambda extends Lambda implements Function2 {

    public static final CameraTitleLambda instance = new CameraTitleLambda(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int i = ((Number) p2).intValue();

        // Flags 2 mask with 0xB to 2, so the title is skipped if the composer is skipping; any
        // other masked value redraws it.
        if ((i & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // stringResource is read through the composer, so the text follows the current
            // configuration's resources.
            String title = StringResources_androidKt.stringResource(2131886811, composer, 0);
            long color = AppColors.getTextColor();
            // A fraction of 1.0f makes the text area span the full available width.
            Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);

            // Typography is read from the LocalTypography composition local, so the style follows
            // whatever theme encloses this content.
            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();

            // The title is centred.
            WhatsUpComposeBridgeKt.centeredTextOf(title, fillElement, color, textStyle, composer, 0);
        }

        return Unit.INSTANCE;
    }

    public CameraTitleLambda(int arity) {
        super(arity);
    }
}
