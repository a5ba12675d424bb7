/*
 * Restart callback that calls GifPreview.GifPreview again with the captured text, the supplied
 * Composer and the captured changed flags.
 */
package app.components;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class TextRestartLambda extends Lambda implements Function2 {
    public final int changed;
    public final String text;

    public TextRestartLambda(String str, int i) {
        super(2);
        this.text = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags; the int argument of invoke plays no part.
        GifPreview.GifPreview(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
