/*
 * Replays FindMyLocationButtonKt.FindMyLocationButtonPreview with a Composer. It reuses the change
 * flags stored at construction, with bit 0 set so the call runs its body instead of skipping; the
 * second invoke argument is read and ignored.
 */
package app.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableRecomposeWrapper extends Lambda implements Function2 {
    public final int flags;

    public ComposableRecomposeWrapper(int i) {
        super(2);
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        FindMyLocationButtonKt.FindMyLocationButtonPreview(
                composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1)
        );
        return Unit.INSTANCE;
    }
}
