/*
 * Restart lambda that recomposes IconButton from eight captured values, passing the composer
 * seventh and an updated mask built from changedFlags. The constructor and IconButton take these
 * values in different orders, so edits must keep both in step. The constructor order is elevation,
 * index, changedFlags, flags, color, contentColor, modifier, onClick. The call order is elevation,
 * index, mask, flags, color, contentColor, composer, modifier, onClick.
 */
package app.ui.button;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSurfaceLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Modifier modifier;
    public final int index;
    public final Function0<Unit> onClick;
    public final float elevation;
    /**
     * color and contentColor stay as raw long values and are passed through without conversion.
     */
    public final long color;
    public final long contentColor;
    public final int changedFlags;
    public final int flags;

    public ComposeSurfaceLambda(float elevation, int index, int changedFlags, int flags, long color, long contentColor, Modifier modifier, Function0 onClick) {
        super(2);
        this.elevation = elevation;
        this.index = index;
        this.changedFlags = changedFlags;
        this.flags = flags;
        this.color = color;
        this.contentColor = contentColor;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Number) changed).intValue();
        // Only changedFlags is ORed with 1 before RecomposeScopeImplKt.d; flags is passed on unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        long color = this.color;
        long contentColor = this.contentColor;
        Modifier modifier = this.modifier;
        int i = this.index;
        Function0<Unit> function0 = this.onClick;
        SettingsButtons.IconButton(this.elevation, i, updatedFlags, this.flags, color, contentColor, composer, modifier, function0);
        return Unit.INSTANCE;
    }
}
