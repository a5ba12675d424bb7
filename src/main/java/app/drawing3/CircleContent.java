package app.drawing3;

import A0.CircleKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.Modifier;

import app.text.TextItem;

import androidx.compose.ui.graphics.vector.ImageVector;

import D0.IconKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Draws a circle icon that fills the available size, tinted with the item's tint.
 */
public final class CircleContent extends Lambda implements Function2 {
    public final TextItem $item;

    public CircleContent(TextItem textItem) {
        super(2);
        this.$item = textItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object i) {
        Composer snapshot = (Composer) obj;
        int changed = ((Number) i).intValue();
        // Skips the work when nothing changed and the composer allows skipping.
        if ((changed & 11) == 2 && snapshot.getSkipping()) {
            snapshot.skipToGroupEnd();
        } else {
            ImageVector icon = CircleKt.a();
            // f_2.f is applied to SizeKt.c with 1.
            Modifier modifier = f_2.f(SizeKt.c, 1);
            IconKt.b(icon, "Circle", modifier, this.$item.tint, snapshot, 432, 0);
        }
        return Unit.INSTANCE;
    }
}
