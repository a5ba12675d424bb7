/*
 * Composable lambda capturing enabled, visible, a click handler and changed flags, and replaying
 * them into CameraControlsKt.captureButton each time the Compose runtime invokes it.
 */
package camera.screen;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FlagComposableContent extends Lambda implements Function2<Composer, Integer, Unit> {
    /**
     * Changed flags captured at construction.
     */
    public final int $$changed$iv;
    /**
     * The two booleans reach captureButton in constructor order, enabled first and visible second.
     */
    public final boolean $enabled;
    public final Function0<Unit> $onClick;
    public final boolean $visible;

    public FlagComposableContent(boolean $enabled, boolean $visible, Function0<Unit> function0, int $changed) {
        super(2);
        this.$enabled = $enabled;
        this.$visible = $visible;
        this.$onClick = function0;
        this.$$changed$iv = $changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer inner$iv, Integer num) {
        // Unboxes the Integer for the primitive overload, which does not use the value.
        invoke(inner$iv, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int i) {
        // The incoming int is ignored; the stored flags with bit 0 set are passed through
        // RecomposeScopeImplKt.updateChangedFlags.
        CameraControlsKt.captureButton(this.$enabled, this.$visible, this.$onClick, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed$iv | 1));
    }
}
