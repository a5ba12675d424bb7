/*
 * Singleton composable content that draws FindMyLocationButtonKt.FindMyLocationButtonPreview
 * unless the composer can skip this group.
 */
package app.map;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateContent extends Lambda implements Function2 {
    public static final EmptyStateContent INSTANCE = new EmptyStateContent(
            2
    );

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the changed bits masked with 11 equal 2 (no change and not forced) and
        // the composer is skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes 0 as the change flags, so the preview compares its own inputs.
            int $changed = 0;
            FindMyLocationButtonKt.FindMyLocationButtonPreview(
                    composer,
                    $changed
            );
        }
        return Unit.INSTANCE;
    }

    public EmptyStateContent(int i) {
        super(i);
    }
}
