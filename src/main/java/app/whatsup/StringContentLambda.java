/*
 * Calls ReplyStatusComposables.LateResultText again with the text and changed flags saved at
 * construction, ignoring the integer it is given.
 */
package app.whatsup;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class StringContentLambda extends Lambda implements Function2 {

    public final String text;
    public final int changed;

    public StringContentLambda(String text, int changed) {
        super(2);
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int i = ((Number) p2).intValue();

        // Setting bit 0 before updateChangedFlags makes this repeated call compose even when the
        // text is unchanged.
        ReplyStatusComposables.LateResultText(
                text,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1)
        );

        return Unit.INSTANCE;
    }
}
