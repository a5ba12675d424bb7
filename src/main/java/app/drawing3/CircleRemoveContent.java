package app.drawing3;

import A0.CircleKt;
import A0.RemoveCircleKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.Modifier;

import app.text.TextItem;
import app.ui.theme.AppColors;

import androidx.compose.ui.graphics.vector.ImageVector;

import D0.IconKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Draws a filled circle in the item's fill color, or a remove-circle icon with the fallback color
 * when fill is Color.i.
 */
public final class CircleRemoveContent extends Lambda implements Function2 {
    public final TextItem $item;

    public CircleRemoveContent(TextItem textItem) {
        super(2);
        this.$item = textItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object i) {
        Composer snapshot = (Composer) obj;
        int changed = ((Number) i).intValue();
        if ((changed & 11) == 2 && snapshot.getSkipping()) {
            snapshot.skipToGroupEnd();
        } else {
            TextItem item = this.$item;
            long fill = item.fill;
            long unspecified = Color.i;
            // Color.c compares the fill against Color.i.
            ImageVector icon = !Color.c(fill, unspecified) ? CircleKt.a() : RemoveCircleKt.a();
            // The same check picks the tint, so the icon choice and the color always change
            // together.
            long j = !Color.c(item.fill, unspecified) ? item.fill : AppColors.fallbackColor;
            Modifier modifier = f_2.f(SizeKt.c, 1);
            IconKt.b(icon, "Circle/RemoveCircle", modifier, j, snapshot, 432, 0);
        }
        return Unit.INSTANCE;
    }
}
