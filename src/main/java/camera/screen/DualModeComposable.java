/*
 * Composable lambda serving two call sites chosen by variant: variant 0 renders
 * CameraControlsKt.videoRecordingButton with a Function0 click handler, and any other value
 * renders CommentActionSheet.deleteButton with a Function1 handler. The handler is stored untyped
 * and cast at use, so its type must match the variant.
 */
package camera.screen;

import app.comment.ui.CommentActionSheet;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;

public final class DualModeComposable extends Lambda implements Function2<Composer, Integer, Unit> {
    public final int variant;
    /**
     * Must be a Function0 when variant is 0 and a Function1 otherwise, or the cast in invoke
     * throws ClassCastException.
     */
    public final Function $onClick;
    public final int $type;
    public final int $$changed$iv;

    public DualModeComposable(Function baseFunction, int i, int i2, int i3) {
        super(2);
        this.variant = i3;
        this.$onClick = baseFunction;
        this.$type = i;
        this.$$changed$iv = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int i) {
        switch (this.variant) {
            case 0:
                // Variant 0 treats $$changed$iv as the flags; bit 0 is set before
                // updateChangedFlags.
                CameraControlsKt.videoRecordingButton(this.$type, RecomposeScopeImplKt.updateChangedFlags(this.$$changed$iv | 1), $composer, (Function0) this.$onClick);
                break;
            default:
                // Here the fields swap roles: $type supplies the flags that are marked and passed
                // through RecomposeScopeImplKt.updateChangedFlags, and $$changed$iv is passed unchanged.
                CommentActionSheet.deleteButton(RecomposeScopeImplKt.updateChangedFlags(this.$type | 1), this.$$changed$iv, $composer, (Function1) this.$onClick);
                break;
        }
    }
}
