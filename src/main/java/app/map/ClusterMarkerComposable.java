/*
 * Captures the arguments of one call to MapPhotoViewsKt.showPhotoStrip so the call can be replayed
 * later with a Composer. invoke casts its first argument to the Composer and reads the second
 * argument but drops it. It then derives fresh change flags from the stored ones and calls
 * showPhotoStrip again with the same photos, title, zoom, selection state and click callback.
 */
package app.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalvivio.belrara.data.model.Photo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ClusterMarkerComposable extends Lambda implements Function2 {
    public final List<Photo> photos;
    public final String title;
    public final float zoom;
    public final boolean selected;
    public final Function0<Unit> onClick;
    /**
     * Change flags from the original call; invoke rebuilds its flags from this value and never
     * from its own second argument.
     */
    public final int flags;

    public ClusterMarkerComposable(
            List<Photo> list,
            String str,
            float f,
            boolean z,
            Function0<Unit> function0,
            int flags
    ) {
        super(2);
        this.photos = list;
        this.title = str;
        this.zoom = f;
        this.selected = z;
        this.onClick = function0;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 forces the replayed call to run its body instead of skipping. For example,
        // stored flags 6 become 7 before RecomposeScopeImplKt.updateChangedFlags adjusts them.
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        MapPhotoViewsKt.showPhotoStrip(
                photos,
                title,
                zoom,
                selected,
                onClick,
                composer,
                i
        );
        return Unit.INSTANCE;
    }
}
