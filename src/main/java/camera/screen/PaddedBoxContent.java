/*
 * Composable lambda capturing a BoxScope receiver, horizontal and vertical padding, an icon
 * resource id and changed flags, and replaying them into CameraViewBoxKt.ModeIconLabel whenever
 * the Compose runtime invokes it.
 */
package camera.screen;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PaddedBoxContent extends Lambda implements Function2<Composer, Integer, Unit> {
    public final int $$changed$iv;
    public final int $iconRes;
    public final float $horizontalPadding;
    /**
     * Holds the BoxScope receiver, which ModeIconLabel takes last, after the Composer.
     */
    public final androidx.compose.foundation.layout.BoxScope $modifier;
    public final float $verticalPadding;

    /**
     * The BoxScope comes last in the constructor but is stored first; the paddings keep their
     * horizontal-then-vertical order through to ModeIconLabel.
     */
    public PaddedBoxContent(float $horizontalPadding, float $verticalPadding, int $iconRes, int $changed, androidx.compose.foundation.layout.BoxScope $modifier) {
        super(2);
        this.$modifier = $modifier;
        this.$horizontalPadding = $horizontalPadding;
        this.$verticalPadding = $verticalPadding;
        this.$iconRes = $iconRes;
        this.$$changed$iv = $changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer inner$iv, Integer num) {
        // Unboxes the Integer, delegates and returns Unit.
        invoke(inner$iv, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int i) {
        // The incoming int is ignored; the captured flags with bit 0 set are passed through
        // RecomposeScopeImplKt.updateChangedFlags.
        CameraViewBoxKt.ModeIconLabel(this.$horizontalPadding, this.$verticalPadding, this.$iconRes, RecomposeScopeImplKt.updateChangedFlags(this.$$changed$iv | 1), $composer, this.$modifier);
    }
}
