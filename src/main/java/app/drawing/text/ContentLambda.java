/*
 * Composable content that draws the fixed text "Aa" in a given font family, styled for a selected
 * or unselected state. It skips when the composer allows it; otherwise it passes the text, colour,
 * weight and font to ComposeBridgeKt.textOf.
 */
package app.drawing.text;

import app.bridge.sync.ComposeBridgeKt;
import androidx.compose.runtime.Composer;

import app.ui.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;

public final class ContentLambda extends Lambda implements Function2 {
    /**
     * Typed as the general FontFamily, though the constructor only accepts a FontListFontFamily.
     */
    public final FontFamily content;
    public final boolean selected;


    public ContentLambda(boolean selected, FontListFontFamily content) {
        super(2);
        this.selected = selected;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
                Composer composer = (Composer) composerArg;
                // When skipping, textOf is not called and the earlier output stays in place.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
        } else {
                // Both the colour and the font weight switch on selected, so the two states must
                // stay paired.
                ComposeBridgeKt.textOf("Aa", this.selected ? AppColors.getSelectedText() : AppColors.getUnselectedText(), this.selected ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal(), this.content, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
