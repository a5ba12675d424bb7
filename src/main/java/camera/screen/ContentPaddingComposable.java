/*
 * Composable lambda holding every argument of CameraControlsKt.cameraControl, including the
 * default mask and the changed flags, so the control can be rendered again with identical inputs
 * whenever the Compose runtime calls it with a Composer.
 */
package camera.screen;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentPaddingComposable extends Lambda implements Function2<Composer, Integer, Unit> {
    public final int $$changed$iv;
    /**
     * Default-argument bitmask, forwarded unchanged as the last argument of cameraControl.
     */
    public final int $$default;
    public final long $buttonColor;
    public final float $buttonSize;
    public final Function0<Unit> $onClick;
    public final long $secondaryContent;
    public final int $type;

    /**
     * The last int becomes $$default and $changed becomes $$changed$iv; swapping the two at a call
     * site would pass each mask in the other's slot.
     */
    public ContentPaddingComposable(int $type, Function0<Unit> function0, long $buttonColor, long $secondaryContent, float $buttonSize, int $changed, int i) {
        super(2);
        this.$type = $type;
        this.$onClick = function0;
        this.$buttonColor = $buttonColor;
        this.$secondaryContent = $secondaryContent;
        this.$buttonSize = $buttonSize;
        this.$$changed$iv = $changed;
        this.$$default = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer inner$iv, Integer num) {
        // Boxed Function2 entry point; unboxes the Integer and delegates.
        invoke(inner$iv, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int i) {
        // The default mask is passed through unchanged, while the changed flags get bit 0 set and
        // go through RecomposeScopeImplKt.updateChangedFlags.
        CameraControlsKt.cameraControl(this.$type, this.$onClick, this.$buttonColor, this.$secondaryContent, this.$buttonSize, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed$iv | 1), this.$$default);
    }
}
