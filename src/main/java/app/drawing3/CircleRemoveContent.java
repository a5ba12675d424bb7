/*
 * Composable swatch for a text item's fill colour. Each run reads the fill once and compares it
 * with fully transparent. That single test picks both the icon and its tint, which then go to the
 * shared icon helper with 1 dp of padding.
 */
package app.drawing3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CircleKt;
import androidx.compose.material.icons.filled.RemoveCircleKt;

import app.bridge.sync.ComposeBridgeKt;
import androidx.compose.ui.Modifier;

import app.drawing.text.TextItem;
import app.ui.theme.AppColors;

import androidx.compose.ui.graphics.vector.ImageVector;


import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Draws a filled circle in the item's fill color, or a remove-circle icon with the fallback color
 * when fill is Color.Transparent.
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
            long fill = item.getFill();
            // Color(0) is the ARGB int zero, the fully transparent colour, and the test compares
            // packed longs, so only an exact match takes the remove-icon branch.
            long transparent = ColorKt.Color(0);
            // The fill is compared with Color.Transparent.
            ImageVector icon = fill != transparent ? CircleKt.getCircle(Icons.Filled.INSTANCE) : RemoveCircleKt.getRemoveCircle(Icons.Filled.INSTANCE);
            // The tint follows the same test as the icon: a visible fill tints the circle with
            // itself, while a transparent fill tints the remove icon with
            // TextItem.getFallbackFill() instead of the invisible fill.
            long j = fill != transparent ? fill : TextItem.getFallbackFill();
            Modifier modifier = ComposeBridgeKt.fillMaxSizePadded(1);
            ComposeBridgeKt.iconOf(icon, "Circle/RemoveCircle", modifier, j, snapshot, 0);
        }
        return Unit.INSTANCE;
    }
}
