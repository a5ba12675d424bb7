/*
 * Composable body that draws a filled circle icon tinted with the captured text item's tint,
 * filling the space it is given less 1 dp of padding; Compose calls it with a Composer and a
 * changed-flags int, and it returns Unit.
 */
package app.drawing3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CircleKt;

import app.bridge.sync.ComposeBridgeKt;
import androidx.compose.ui.Modifier;

import app.drawing.text.TextItem;

import androidx.compose.ui.graphics.vector.ImageVector;


import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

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
        // When the flags masked with 11 equal 2 and the Composer reports it may skip, the group is
        // skipped and the earlier output is kept; otherwise the tint is read from the item again.
        if ((changed & 11) == 2 && snapshot.getSkipping()) {
            snapshot.skipToGroupEnd();
        } else {
            ImageVector icon = CircleKt.getCircle(Icons.Filled.INSTANCE);
            // The icon fills the available size with a 1 dp padding.
            Modifier modifier = ComposeBridgeKt.fillMaxSizePadded(1);
            ComposeBridgeKt.iconOf(icon, "Circle", modifier, this.$item.getTint(), snapshot, 0);
        }
        return Unit.INSTANCE;
    }
}
