/*
 * Composable lambda capturing a supplier of CameraUiEffect and changed flags, and rendering
 * CameraControlsTopKt.CameraCloseButton with them each time it is invoked.
 */
package camera.screen;

import app.camera.viewmodel.CameraViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextContentBinder extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Typed as a CameraUiEffect supplier but handed to CameraCloseButton through a raw Function0
     * cast.
     */
    public final Function0<CameraViewModel.CameraUiEffect> $content;
    /**
     * Flags stored at creation; only these reach CameraCloseButton.
     */
    public final int $changedFlags;

    public TextContentBinder(int i, Function0 function0) {
        super(2);
        this.$content = function0;
        this.$changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer $composer, Integer $changed) {
        // Unboxes the Integer; the primitive overload returns nothing, so Unit is returned here.
        invoke($composer, $changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The incoming changed int is ignored, and the stored flags with the low bit set are
        // passed through RecomposeScopeImplKt.updateChangedFlags.
        CameraControlsTopKt.CameraCloseButton((Function0) this.$content, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
    }
}
