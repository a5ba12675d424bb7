/*
 * Composable lambda that captures an action, a label and changed flags, and renders
 * CameraControlsTopKt.CameraTextButton with them each time the Compose runtime invokes it.
 */
package camera.screen;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ClickableLabelContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Function0<Unit> $action;
    public final String $label;
    /**
     * Changed flags captured at creation; these, not the int handed to invoke, feed the button
     * call.
     */
    public final int $$changed$iv;

    public ClickableLabelContent(int $changed, String str, Function0 function0) {
        super(2);
        this.$action = function0;
        this.$label = str;
        this.$$changed$iv = $changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer inner$iv, Integer num) {
        // Unboxes the Integer and delegates to the primitive overload, then returns Unit because
        // the composable yields nothing.
        invoke(inner$iv, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int i) {
        // The low bit is forced on before the flags are passed through RecomposeScopeImplKt.updateChangedFlags, and the incoming
        // int is ignored.
        CameraControlsTopKt.CameraTextButton(this.$action, this.$label, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed$iv | 1));
    }
}
