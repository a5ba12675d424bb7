/*
 * Composable lambda that draws an icon from a drawable resource id through ComposeBridgeKt.iconOf,
 * sized by the captured width and drawn with the captured color.
 */
package camera.screen;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.bridge.sync.ComposeBridgeKt;

public final class TextLabelContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final long $color;
    public final int $iconRes;
    public final float $widthValue;

    public TextLabelContent(int $iconRes, float $widthValue, long $color) {
        super(2);
        this.$iconRes = $iconRes;
        this.$widthValue = $widthValue;
        this.$color = $color;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer $composer, Integer $changed) {
        invoke($composer, $changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Rendering is skipped only when ($changed & 11) == 2 and the composer is skipping;
        // $changed 6 masks to 2 and may skip, while 3 masks to 3 and always renders.
        if ((($changed & 11) == 2 && $composer.getSkipping()) ? false : true) {
            var painter = PainterResources_androidKt.painterResource(this.$iconRes, $composer, 0);
            // The resource id's decimal digits become iconOf's second argument, e.g. id 42 yields
            // "42".
            String text = String.valueOf(this.$iconRes);
            var modifier = ComposeBridgeKt.sizeOf(Modifier.Companion, this.$widthValue);
            ComposeBridgeKt.iconOf(painter, text, modifier, this.$color, $composer, 0);
            return;
        }
        $composer.skipToGroupEnd();
    }
}
